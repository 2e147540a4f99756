/*
 * Runs the two service calls on the io scheduler and delivers the results on the main thread to
 * MedicineView through BaseObserver's start, result, failure and finish hooks. Every subscription
 * is added to one CompositeDisposable, which onDestroy clears so pending responses stop reaching
 * the view. The constructor registers the presenter with the view.
 */
package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MedicinePresenterImpl implements MedicinePresenter {

    private final MedicineView view;
    private final MedicineApiService service;
    private final CompositeDisposable disposables;

    public MedicinePresenterImpl(MedicineView view, MedicineApiService service) {
        this.view = view;
        this.service = service;
        this.disposables = new CompositeDisposable();

        // Runs last, after all final fields are assigned, so the view receives a fully built
        // presenter.
        this.view.setPresenter(this);
    }



    @Override
    public void updateMedicine(RequestBody firstName, RequestBody lastName, RequestBody licenseType, RequestBody licenseNumber, RequestBody collectionName, MultipartBody.Part licenseImage) {
        service.updateProfileMedicine( firstName,  lastName,  licenseType,
                 licenseNumber,  collectionName,  licenseImage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {
                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // The view only gets a generic server error, while the throwable's message
                        // is logged under the tag "onError".
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(Profile serverResult) {
                        // The server's message is shown first; showSuccess runs only when success
                        // is 1, so a refused form stays open.
                        view.showMessage("" + serverResult.getUser_message());
                        // Any value other than 1 leaves the form open after the message.
                        if (serverResult.getSuccess() == 1) {
                            view.showSuccess();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Added so that onDestroy can cancel the request.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void getProfile() {
        service.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Profile>() {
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
                    protected void onResult(Profile serverResult) {
                        // Only success 1 shows the profile; any other value shows the server
                        // message. Concatenating with "" turns a null message into the text
                        // "null".
                        if (serverResult.getSuccess() == 1) {
                            view.showProfile(serverResult);
                        } else
                            view.showMessage("" + serverResult.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // request can still be added.
        disposables.clear();
    }
}
