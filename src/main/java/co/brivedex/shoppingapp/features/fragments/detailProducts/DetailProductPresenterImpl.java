/*
 * Runs the two server requests of the product screen on the io scheduler and delivers their
 * results on the main thread. loadProduct wraps its request in progress and shows the product only
 * when success is 1 and results exist. bookmarkProduct shows the bookmark state from the answer
 * together with its message. Any other answer goes to showMessage, and a failed call goes to
 * showServerError. Both subscriptions go into one CompositeDisposable, which onDestroy clears.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.product.ProductBookmarkResponse;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the product and sends the bookmark toggle; answers go to the view.
 */
public class DetailProductPresenterImpl implements DetailProductPresenter {

    private final DetailProductView view;
    private final DetailProductRepository repository;
    private final CompositeDisposable disposables;

    public DetailProductPresenterImpl(DetailProductView view, DetailProductRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Registers itself on the view, replacing whatever presenter the view held.
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Disposes requests still in flight so their answers no longer reach the view. Later loads
        // can still be added.
        disposables.clear();
    }

    @Override
    public void loadProduct(int id) {
        repository.getProductDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProductResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                super.onSubscribe(d);
            }

            @Override
            protected void onStart() {
                view.showProgress();
            }

            @Override
            protected void onResult(ProductResponse response) {
                // Both checks are needed: a success answer without results goes to showMessage
                // instead of calling getProduct on null.
                if (response.getSuccess() == 1 && response.getResults() != null) {
                    view.showProduct(response.getResults().getProduct());
                } else {
                    view.showMessage("" + response.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void onFinish() {
                view.hideProgress();
            }
        });
    }

    @Override
    public void bookmarkProduct(int id) {
        // Overrides neither onStart nor onFinish, so the progress bar is not touched during a
        // toggle.
        repository.addProductToFav(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ProductBookmarkResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onResult(ProductBookmarkResponse response) {
                if (response.getSuccess() == 1 && response.getResults() != null) {
                    // The new state comes from the answer's is_bookmarked. Its user message is
                    // shown as a snackbar when it is not null.
                    view.showBookmark(response.getResults().getIs_bookmarked() == 1, response.getUser_message());
                } else {
                    view.showMessage("" + response.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
                Log.d("onError", ": " + e.getMessage());
            }
        });
    }
}
