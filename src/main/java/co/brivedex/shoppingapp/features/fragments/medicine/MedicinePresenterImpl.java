/*
 * Loads one piece of web content by key for MedicineView. The request runs on the io scheduler,
 * and the result is delivered on the main thread as a progress change, the content, the server's
 * user message or a generic server error. Each subscription is stored in a CompositeDisposable,
 * which dispose shuts down for good. Unlike the home loaders, a failed request is not retried.
 */
package co.brivedex.shoppingapp.features.fragments.medicine;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.content.MedicineResponse;

public class MedicinePresenterImpl implements MedicinePresenter {

    private final MedicineView view;
    private final MedicineDataSource dataSource;
    private final CompositeDisposable disposables;

    public MedicinePresenterImpl(MedicineView view, MedicineDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new CompositeDisposable();

        view.setPresenter(this);
    }


    /**
     * Does nothing, so resuming the view starts no request; content is loaded only when
     * loadContent is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void dispose() {
        // Uses dispose rather than clear, so the composite is finished afterwards. A later
        // loadContent call has its subscription disposed as soon as onSubscribe adds it, and the
        // view receives nothing.
        disposables.dispose();
    }

    @Override
    public void loadContent(String key) {
        dataSource.fetchContent(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // A success value of 1 passes the whole response to showRules. Any other
                        // value shows user_message, which becomes the text "null" when it is
                        // absent.
                        if (result.getSuccess() == 1) {

                            view.showRules(result);

                        } else {
                            view.showError("" + result.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }
}
