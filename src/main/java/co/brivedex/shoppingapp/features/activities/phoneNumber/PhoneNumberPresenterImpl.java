/*
 * Loads the contact list from the repository with the request on the IO scheduler and the results
 * observed on the Android main thread. BaseObserver's callbacks are turned into view calls:
 * progress is shown on start and hidden on finish, and a server-error message appears on failure.
 * A result with success code 1 shows the list, and any other code shows the server's user message.
 * The Disposable of each request goes into one CompositeDisposable.
 */
package co.brivedex.shoppingapp.features.activities.phoneNumber;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;

public class PhoneNumberPresenterImpl implements PhoneNumberPresenter {
    private final PhoneNumberView view;
    private final PhoneNumberRepository repository;
    /**
     * Holds the Disposable of every load, and each call to loadPhoneNumbers adds one more.
     */
    private final CompositeDisposable disposables;

    public PhoneNumberPresenterImpl(PhoneNumberView view, PhoneNumberRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        view.setPresenter(this);
    }


    @Override
    public void loadPhoneNumbers() {
        repository.getPhoneNumbers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver< ContactListResponse >() {
                    @Override
                    protected void onFinish() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onResult(ContactListResponse response) {
                        // For example, a response with success 0 does not update the list and only
                        // shows its user message.
                        if (response.getSuccess() == 1) {
                            view.showPhoneNumbers(response);
                        } else {
                            // Concatenating with "" turns a null user message into the text "null"
                            // instead of passing null to the view.
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Keeps each request's handle in the shared CompositeDisposable, so all
                        // loads can be cancelled together.
                        disposables.add(disposable);
                    }
                });
    }
}
