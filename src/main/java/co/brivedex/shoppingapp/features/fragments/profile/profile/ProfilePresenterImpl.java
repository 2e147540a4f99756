package co.brivedex.shoppingapp.features.fragments.profile.profile;

import android.util.Log;

import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.menu.ApiResponse;

public class ProfilePresenterImpl implements ProfilePresenter {

    private final ProfileView view;
    private final MenuRepository menuRepository;

    private final i.b.a0.b subscriptions;
    public ProfilePresenterImpl(ProfileView view, MenuRepository menuRepository) {
        this.view = view;
        this.menuRepository = menuRepository;
        this.subscriptions =new i.b.a0.b();
        // The presenter registers itself with the view during construction, so the view already
        // holds it before subscribe is called.
        this.view.setPresenter(this);
    }


    @Override
    public void unsubscribe() {
        subscriptions.d();
    }

    @Override
    public void subscribe() {
        // The view callbacks below run on the scheduler given to observeOn, because they update UI
        // state.
        menuRepository.fetchMenu().subscribeOn(i.b.h0.a.b()).observeOn(i.b.z.b.a.a()).subscribe(new BaseObserver<ApiResponse>() {
            @Override
            protected void onShowLoading() {
                view.showLoading();
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showError();
                Log.d("onError",": "+e.getMessage());
            }

            @Override
            protected void onHideLoading() {
                view.hideLoading();
            }

            @Override
            protected void onResponse(ApiResponse value) {
                // Only a success value of exactly 1 counts. With "" + a null user message, the
                // text "null" is shown.
                if (value.getSuccess() == 1) {
                    view.showProfile(value);
                } else {
                    view.showMessage(""+value.getUser_message());
                    Log.d("erorrrrr", value.getDeveloper_message());
                }
            }

            @Override
            public void onSubscribe(i.b.a0.c_2 disposable) {
// The disposable goes into subscriptions, the same container unsubscribe acts on.
subscriptions.c(disposable);
            }
        });
    }
}
