/*
 * Drives the profile screen. It requests the menu from the repository on a background thread and
 * reports loading, errors and results to the view on the main thread. Each subscription is kept in
 * a CompositeDisposable, so unsubscribe can cancel a request that is still running.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.menu.ApiResponse;

public class ProfilePresenterImpl implements ProfilePresenter {

    private final ProfileView view;
    private final MenuRepository menuRepository;

    private final CompositeDisposable subscriptions;
    public ProfilePresenterImpl(ProfileView view, MenuRepository menuRepository) {
        this.view = view;
        this.menuRepository = menuRepository;
        this.subscriptions =new CompositeDisposable();
        // Registers itself with the view in the constructor, so the view holds its presenter as
        // soon as this object exists.
        this.view.setPresenter(this);
    }


    @Override
    public void unsubscribe() {
        // clear disposes the current subscriptions but leaves the container usable, so subscribe
        // can run again later.
        subscriptions.clear();
    }

    @Override
    public void subscribe() {
        menuRepository.fetchMenu().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApiResponse>() {
            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showError();
                Log.d("onError",": "+e.getMessage());
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }

            @Override
            protected void onResult(ApiResponse value) {
                // A success flag of 1 shows the profile. Any other value shows the server's user
                // message and logs the developer message.
                if (value.getSuccess() == 1) {
                    view.showProfile(value);
                } else {
                    view.showMessage(""+value.getUser_message());
                    Log.d("erorrrrr", "" + value.getDeveloper_message());
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
// Tracking the disposable here is what lets unsubscribe cancel the request.
subscriptions.add(disposable);
            }
        });
    }
}
