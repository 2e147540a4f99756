/*
 * Loads an order's detail through the repository on an IO thread and delivers the callbacks to the
 * view on the Android main thread. The constructor registers the presenter with its view. Each
 * subscription's Disposable is collected in one CompositeDisposable, and clearDisposables cancels
 * whatever is still pending.
 */
package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.common.base.BaseObserver;

public class MedicineRequestDetailPresenterImpl implements MedicineRequestDetailPresenter {

    private final MedicineRequestDetailView view;
    private final OrderDetailRepository repository;
    private final CompositeDisposable disposables;

    public MedicineRequestDetailPresenterImpl(MedicineRequestDetailView view, OrderDetailRepository repository) {
        this.view = view;
        this.repository = repository;

        disposables = new CompositeDisposable();

        // In the activity, this assigns the same object its presenter field already holds.
        view.setPresenter(this);
    }

    @Override
    public void resume() {
    }

    @Override
    public void clearDisposables() {
        // clear() cancels current subscriptions but leaves the composite usable, so later requests
        // can still be added.
        disposables.clear();
    }

    @Override
    public void requestOrderDetail( int requestId) {

        repository.getOrderDetail(requestId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderCreate>() {
                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(OrderCreate response) {

                        // Only a success value of 1 shows the detail. Any other value shows
                        // user_message, and a null message appears as the text "null" through the
                        // string concatenation.
                        if (response.getSuccess() == 1) {
                            view.showOrderDetail(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adding each subscription here is what lets clearDisposables cancel it.
                        disposables.add(disposable);
                    }
                });
    }
}
