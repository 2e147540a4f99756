/*
 * Runs the add-phone request for the sheet. submit sends the contact through the repository on the
 * IO scheduler, delivers the result on the main thread, and routes it to the view as a success,
 * the server's message or a server error. Each subscription goes into one CompositeDisposable so
 * that onDestroy can cancel pending requests. The constructor registers this presenter with its
 * view.
 */
package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MoreContactRequest;
import co.brivedex.shoppingapp.common.base.BaseObserver;

public class AddPhonePresenterImpl implements AddPhonePresenter {
    private final AddPhoneView view;
    private final AddPhoneRepository repository;
    private final CompositeDisposable disposables;

    @Override
    public void submit(MoreContactRequest contactRequest) {
        repository.updateContact(contactRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": "+e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onResult(ApiResponse apiResponse) {
                        // Only success equals 1 counts as added; otherwise the server's message
                        // is shown and the sheet stays open.
                        if (apiResponse.getSuccess() == 1)
                            view.onSubmitSuccess(apiResponse);
                        else
                            view.showMessage(apiResponse.getUser_message() + "");

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Collecting the disposable lets onDestroy stop delivery to a view that
                        // has gone away.
                        disposables.add(disposable);
                    }

                });
    }

    public AddPhonePresenterImpl(AddPhoneView view, AddPhoneRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Registering here means the view already holds this presenter once construction returns.
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // clear disposes pending requests but leaves the container usable, so a later submit still
        // works.
        disposables.clear();
    }

}
