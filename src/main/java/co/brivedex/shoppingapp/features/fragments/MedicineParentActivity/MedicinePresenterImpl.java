/*
 * Loads the app menu from an AppMenuSource on the io scheduler and reports to the MedicineView on
 * the main thread. BaseObserver hooks show and hide progress, send a response with success 1 to
 * showMenu and any other response's user message to showMessage, and report failures as a server
 * error. Each request's disposable joins one CompositeDisposable, which onDestroy clears.
 */
package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import android.util.Log;

import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.menu.ApiResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MedicinePresenterImpl implements MedicinePresenter {

    private final MedicineView view;
    private final AppMenuSource menuSource;


    private final CompositeDisposable disposables;

    public MedicinePresenterImpl(MedicineView view, AppMenuSource menuSource) {
        this.view = view;
        this.menuSource = menuSource;

        disposables = new CompositeDisposable();
        // Registering with the view here makes the fragment's presenter field point at this
        // instance, even if the caller discards the reference.
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every pending request but leaves the composite usable, so fetchMenu
        // still works after this call.
        disposables.clear();
    }

    @Override
    public void fetchMenu() {
        menuSource.getMenu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApiResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onStart() {
                view.showProgress();
            }

            @Override
            protected void onResult(ApiResponse menuResponse) {
                if (menuResponse.getSuccess() == 1) {
                    view.showMenu(menuResponse);
                } else {
                    view.showMessage("" + menuResponse.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
                Log.d("onError", ": " + e.getMessage() + "+3+3+3");
            }

            @Override
            protected void onFinish() {
                view.hideProgress();
            }
        });
    }
}
