/*
 * Fetches the address list and deletes entries through a SelectAddressRepository, reporting each
 * result to a SelectAddressView. Each request runs on the io scheduler, is observed on the main
 * thread and is held in a shared CompositeDisposable until dispose clears it. Any delete reply, as
 * opposed to a failure, triggers a fresh load, so the view's list follows the server.
 */
package co.brivedex.shoppingapp.features.activities.address.selectAddress;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import co.brivedex.shoppingapp.AppConfig;
import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.common.base.BaseObserver;

/**
 * Loads the user's addresses of this market and deletes one on request.
 */
public class SelectAddressPresenterImpl implements SelectAddressPresenter {
    private final SelectAddressView view;
    private final SelectAddressRepository repository;
    private final CompositeDisposable disposables;

    public SelectAddressPresenterImpl(SelectAddressView view, SelectAddressRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Hands itself to the view from the constructor, so the view has its presenter as soon as
        // this object exists.
        view.setPresenter(this);
    }

    @Override
    public void loadAddresses() {
        repository.getAddresses(AppConfig.MARKET_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Address>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        // Calls through to BaseObserver after registering the disposable, keeping
                        // whatever the base class does on subscribe.
                        super.onSubscribe(disposable);
                    }

                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onResult(Address response) {
                        // A reply whose success flag is not 1 leaves the list untouched and only
                        // shows its user message; for example, success 0 keeps the previous
                        // addresses on screen.
                        if (response.getSuccess() == 1)
                            view.showAddresses(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        // Logs only the throwable's message under the tag "onError".
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        // Hides the progress view that onStart showed.
                        view.hideProgress();
                    }
                });
    }

    @Override
    public void deleteAddress(int addressId) {
        repository.deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        super.onSubscribe(disposable);
                    }

                    @Override
                    protected void onResult(ApiResponse response) {
                        // Shows the server's message whatever the success flag, then reloads.
                        view.showMessage("" + response.getUser_message());
                        // The reload shows progress again and replaces the list, so a removed
                        // entry disappears only after this second request returns.
                        loadAddresses();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed delete shows the error with no reload, so the list stays as it
                        // was; delete has no onStart, so no progress view appears during it.
                        view.showServerError();
                    }
                });
    }

    @Override
    public void dispose() {
        // clear(), unlike dispose(), leaves the container open, so the presenter can still
        // subscribe after this call.
        disposables.clear();
    }
}
