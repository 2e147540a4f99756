package co.brivedex.shoppingapp.features.fragments.medicine;

import android.util.Log;

import co.brivedex.shoppingapp.utils.mvp.BaseObserver;
import co.brivedex.shoppingapp.data.content.MedicineResponse;

/**
 * Loads web content for MedicineView and collects each subscription so that dispose can cancel
 * them all.
 */
public class MedicinePresenterImpl implements MedicinePresenter {

    private final MedicineView view;
    private final MedicineDataSource dataSource;
    private final i.b.a0.b disposables;

    public MedicinePresenterImpl(MedicineView view, MedicineDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new i.b.a0.b();

        view.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void dispose() {
        // Cancels every load still running; the fragment calls this when it tears down.
        disposables.dispose();
    }

    /**
     * Unlike the home loads there is no retry, so the first error goes straight to onFailure.
     */
    @Override
    public void loadContent(String p) {
        dataSource.fetchContent(p)
                .subscribeOn(i.b.h0.a.b())
                .observeOn(i.b.z.b.a.a())
                .subscribe(new BaseObserver<MedicineResponse>() {
                    @Override
                    protected void onStart() {
                        view.showProgress();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        view.showServerError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void onResult(MedicineResponse result) {
                        // success == 1 shows the rules. Otherwise the server's user message is
                        // shown, with a null message appearing as "null".
                        if (result.getSuccess() == 1) {

                            view.showRules(result);

                        } else {
                            view.showError("" + result.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(i.b.a0.c_2 disposable) {
                        disposables.c(disposable);
                    }
                });
    }
}
