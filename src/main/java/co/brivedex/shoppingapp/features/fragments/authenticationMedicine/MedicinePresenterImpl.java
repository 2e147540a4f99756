package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.utility.base.BaseObserver;

import i.b.a0.b;

import l.b0;
import l.f0;

/**
 * Sends the view's requests through the service and reports loading, errors and results back to
 * the view. Every subscription is added to disposables so they can be disposed together.
 */
public class MedicinePresenterImpl implements MedicinePresenter {

    private final MedicineView view;
    private final MedicineApiService service;
    private final b disposables;

    public MedicinePresenterImpl(MedicineView view, MedicineApiService service) {
        this.view = view;
        this.service = service;
        this.disposables = new b();

        // Registers itself with the view, so the view's presenter field ends up pointing to this
        // object.
        this.view.setPresenter(this);
    }



    @Override
    public void updateMedicine(f0 firstName, f0 lastName, f0 licenseType, f0 licenseNumber, f0 collectionName, b0.c_2 licenseImage) {
        service.updateProfileMedicine( firstName,  lastName,  licenseType,
                 licenseNumber,  collectionName,  licenseImage).subscribeOn(i.b.h0.a.b())
                .observeOn(i.b.z.b.a.a())
                .subscribe(new BaseObserver<Profile>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStarted() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(Profile serverResult) {
                        // showSuccess runs whatever the success flag is. The server's message is
                        // shown first, and only when success is 1.
                        if (serverResult.getSuccess() == 1) {
                            view.showMessage("" + serverResult.getUser_message());
                        }
                        view.showSuccess();
                    }

                    @Override
                    public void onSubscribe(i.b.a0.c_2 disposable) {
                        disposables.c(disposable);
                    }
                });
    }

    @Override
    public void getProfile() {
        service.getProfile().subscribeOn(i.b.h0.a.b()).observeOn(i.b.z.b.a.a())
                .subscribe(new BaseObserver<Profile>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStarted() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(Profile serverResult) {
                        // Only success equal to 1 binds the profile. Any other value shows the
                        // server's message instead and leaves the form as it was.
                        if (serverResult.getSuccess() == 1) {
                            view.showProfile(serverResult);
                        } else
                            view.showMessage("" + serverResult.getUser_message());
                    }

                    @Override
                    public void onSubscribe(i.b.a0.c_2 disposable) {
                        disposables.c(disposable);
                    }
                });
    }
}
