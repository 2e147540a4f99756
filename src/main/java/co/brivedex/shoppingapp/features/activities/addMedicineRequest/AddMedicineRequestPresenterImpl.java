/*
 * Each sendRequest runs one submit call. It subscribes to the API observable on the io scheduler,
 * delivers results on the main thread, and turns the response into view calls. The constructor
 * hands this presenter to the view. Every subscription goes into one CompositeDisposable, so
 * dispose cancels them all together.
 */
package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddMedicineRequestPresenterImpl implements AddMedicineRequestPresenter
{
    private final AddMedicineRequestView view;
    private final MedicineRequestApi api;
    /**
     * After dispose, RxJava's CompositeDisposable disposes anything added later right away, so
     * requests made after dispose are cancelled immediately.
     */
    private final CompositeDisposable disposables;



    public AddMedicineRequestPresenterImpl(AddMedicineRequestView view, MedicineRequestApi api)
    {
        this.view = view;
        this.api = api;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose()
    {
        disposables.dispose();
    }

    @Override
    public void sendRequest(RequestBody lang, RequestBody details, RequestBody phone, RequestBody address_id, List<MultipartBody.Part> images)
    {
        api.submitMedicineRequest(lang, details, phone, address_id, images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SubmitMedicineRequestResponse>()
                {
                    @Override
                    protected void onFinish()
                    {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable)
                    {
                        // A failure shows the generic server-error text. The throwable's message
                        // goes only to the debug log.
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onStart()
                    {
                        view.showLoading();

                    }

                    @Override
                    protected void onResult(SubmitMedicineRequestResponse submitMedicineRequestResponse)
                    {
                        // A success flag of 1 opens the success dialog. Any other value shows the
                        // server's user message. The empty-string prefix turns a null message into
                        // the text "null" instead of throwing.
                        if (submitMedicineRequestResponse.getSuccess() == 1)
                            view.onSubmitSuccess(submitMedicineRequestResponse);
                        else
                            view.showMessage("" + submitMedicineRequestResponse.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                        // Registering each disposable here is what lets dispose stop an ongoing
                        // request.
                        disposables.add(disposable);
                    }
                });
    }
}
