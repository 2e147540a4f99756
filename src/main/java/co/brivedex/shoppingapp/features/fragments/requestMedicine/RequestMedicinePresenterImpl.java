/*
 * Fetches requests through the repository on the IO scheduler and reports on the main thread
 * through the view's showLoading, showRequests or showMessage, showError and hideLoading. Each
 * subscription is collected so onDestroy can cancel calls that are still running.
 */
package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import android.util.Log;

import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.model.search.SearchRequest;
import co.brivedex.shoppingapp.model.search.SearchResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of the user's medicine requests and hands it to the view.
 */
public class RequestMedicinePresenterImpl implements RequestMedicinePresenter {

    private final RequestMedicineView view;
    private final RequestMedicineRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RequestMedicinePresenterImpl(RequestMedicineView view, RequestMedicineRepository repository) {
        this.view = view;
        this.repository = repository;
        // The presenter registers itself with the view here, so the view has its presenter as soon
        // as this object exists.
        view.setPresenter(this);
    }

    @Override
    public void loadRequests(SearchRequest request) {
        repository.fetchRequests(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SearchResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Collected before BaseObserver's own handling runs, so onDestroy can cancel this
                // call even while it is still starting.
                disposables.add(d);
                super.onSubscribe(d);
            }

            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            protected void onResult(SearchResponse response) {
                // Only success 1 counts as a result. Any other value shows the server's user
                // message instead of the list.
                if (response.getSuccess() == 1) {
                    view.showRequests(response);
                } else {
                    view.showMessage("" + response.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showError();
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        // clear disposes the running calls but leaves the composite usable, so loadRequests still
        // works afterwards.
        disposables.clear();
    }
}
