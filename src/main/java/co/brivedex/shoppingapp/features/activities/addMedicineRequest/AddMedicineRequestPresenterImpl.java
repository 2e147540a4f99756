package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import android.util.Log;

import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import java.util.List;

import l.b0;
import l.f0;

public class AddMedicineRequestPresenterImpl implements AddMedicineRequestPresenter
{
    private final AddMedicineRequestView view;
    private final MedicineRequestApi api;
    private final i.b.a0.b disposables;



    public AddMedicineRequestPresenterImpl(AddMedicineRequestView view, MedicineRequestApi api)
    {
        this.view = view;
        this.api = api;
        disposables = new i.b.a0.b();
        // Registers this presenter with the view, so the view's presenter field points here even
        // if it was not assigned elsewhere.
        view.setPresenter(this);
    }

    @Override
    public void dispose()
    {
        // Ends every subscription collected by onSubscribe. The view calls this when it is
        // destroyed.
        disposables.dispose();
    }

    @Override
    public void sendRequest(f0 lang, f0 details, f0 phone, f0 address_id, List<b0.c_2> images)
    {
        // The work is subscribed on one scheduler and the results are observed on another, so the
        // view methods run on the observing side.
        api.submitMedicineRequest(lang, details, phone, address_id, images)
                .subscribeOn(i.b.h0.a.b())
                .observeOn(i.b.z.b.a.a())
                .subscribe(new BaseObserver<SubmitMedicineRequestResponse>()
                {
                    @Override
                    protected void onRequestEnd()
                    {
                        view.hideLoading();
                    }

                    @Override
                    protected void onRequestError(Throwable throwable)
                    {
                        // Any failure gets the same generic server error message. The throwable's
                        // text goes only to the debug log.
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onRequestStart()
                    {
                        view.showLoading();

                    }

                    @Override
                    protected void onRequestSuccess(SubmitMedicineRequestResponse submitMedicineRequestResponse)
                    {
                        // A success value of 1 counts as accepted. Any other value shows the
                        // server's user message instead. The string concatenation turns a null
                        // message into the text "null".
                        if (submitMedicineRequestResponse.getSuccess() == 1)
                            view.onSubmitSuccess(submitMedicineRequestResponse);
                        else
                            view.showMessage("" + submitMedicineRequestResponse.getUser_message());
                    }

                    @Override
                    public void onSubscribe(i.b.a0.c_2 disposable)
                    {
                        // Each request's subscription is collected here so that dispose can cancel
                        // it.
                        disposables.c(disposable);
                    }
                });
    }
}
