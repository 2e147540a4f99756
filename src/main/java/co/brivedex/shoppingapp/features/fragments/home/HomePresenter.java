/*
 * Drives the home screen by asking HomeRepository for remote data and handing each outcome to
 * HomeView. Each public method follows the same path: it runs the request on the io scheduler,
 * resubscribes up to AppConstants.retryCount times after an error, and delivers the result on the
 * Android main thread. A response whose success is 1 goes to a view method specific to that
 * request, any other value shows the server's user message, and a stream error shows a generic
 * server error and is logged. All subscriptions share one CompositeDisposable, which onDestroy
 * clears. The five product and group loaders toggle the progress indicator, while the two slider
 * loaders leave it alone.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.data.home.SliderResponse;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps no per-request state, so several loads can run at once, each with its own anonymous
 * observer.
 */
public class HomePresenter implements HomePresenterContract {

    private final HomeView view;
    private final HomeRepository repository;
    /**
     * Filled by every observer's onSubscribe and emptied in onDestroy; it is the only link from
     * this presenter to its running requests.
     */
    private final CompositeDisposable disposables;


    public HomePresenter(HomeView view, HomeRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();

        // The view gets its presenter before this constructor returns, so the view and presenter
        // refer to each other from then on.
        view.setPresenter(this);
    }


    @Override
    public void searchProducts(ProductSearchRequest body) {
        // subscribeOn moves the subscription to the io scheduler. retry then resubscribes after
        // each error, so if retryCount were 3, one search could be attempted up to four times
        // before onFailure runs. observeOn comes after retry, so only the final outcome is
        // switched to the main thread.
        repository.searchProductGroups(body)
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.retryCount).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Category>() {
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
                    protected void onResult(Category result) {
                        // A success value of 1 means the server accepted the request. For any
                        // other value the user message is shown instead, and "" + a null message
                        // yields the text "null".
                        if (result.getSuccess() == 1) {
                            view.showSearchResults(result);
                        } else {
                            view.showError("" + result.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // This override does not call super, so it replaces BaseObserver's own
                        // onSubscribe. Its only job is to store the Disposable so that onDestroy
                        // can cancel the request.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void loadProductGroups() {
        // Takes no request body, and a successful ProductGroups response goes to
        // showProductGroups. The scheduling and retry follow the same order as searchProducts.
        repository.getProductGroups()
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.retryCount).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductGroups>() {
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
                    protected void onResult(ProductGroups result) {
                        if (result.getSuccess() == 1) {
                            view.showProductGroups(result);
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

    @Override
    public void loadSlider() {
        // Asks for the slider with the configured id. Because onStart and onFinish are empty
        // below, this request never shows or hides the progress indicator.
        repository.fetchSlider()
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.retryCount).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SliderResponse>() {
                    @Override
                    protected void onFailure(Throwable t) {
                        view.showServerError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void onResult(SliderResponse model) {
                        if (model.getSuccess() == 1) {
                            view.showSlider(model);
                        } else {
                            view.showError("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    // Left empty on purpose. A slider request therefore never hides a progress
                    // indicator that a product request is still showing.
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void filterProducts(ProductSearchRequest body) {
        // Here retry comes before subscribeOn. subscribeOn applies to the whole upstream wherever
        // it sits, so resubscriptions still run on the io scheduler, and the result matches the
        // order used in searchProducts.
        repository.filterProductGroups(body)
                .retry(AppConstants.retryCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Category>() {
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
                    protected void onResult(Category result) {
                        if (result.getSuccess() == 1) {
                            view.showFilteredProducts(result);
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

    @Override
    public void loadCategoryProducts(ProductSearchRequest body) {
        // Same chain as filterProducts, but it calls advancedSearchProducts and sends a successful
        // Category to showCategoryProducts.
        repository.advancedSearchProducts(body)
                .retry(AppConstants.retryCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Category>() {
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
                    protected void onResult(Category result) {
                        if (result.getSuccess() == 1) {
                            view.showCategoryProducts(result);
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

    @Override
    public void sortProducts(ProductSearchRequest body) {
        // Same chain as filterProducts, but it calls sortProductGroups and sends a successful
        // Category to showSortedProducts.
        repository.sortProductGroups(body)
                .retry(AppConstants.retryCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Category>() {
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
                    protected void onResult(Category result) {
                        if (result.getSuccess() == 1) {
                            view.showSortedProducts(result);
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

    @Override
    public void loadDefaultSlider() {
        // Requests the slider without an id and passes a successful response to showDefaultSlider.
        // Like loadSlider, it never touches the progress indicator.
        repository.fetchDefaultSlider()
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.retryCount).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SliderResponse>() {
                    @Override
                    protected void onFailure(Throwable t) {
                        view.showServerError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void onResult(SliderResponse result) {
                        if (result.getSuccess() == 1) {
                            view.showDefaultSlider(result);
                        } else {
                            view.showError("" + result.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }

    @Override
    public void onDestroy() {
        // clear disposes every stored subscription, so a response that arrives later is not
        // delivered to the view. Unlike dispose, clear leaves the composite usable, so a load
        // method called afterwards still works.
        disposables.clear();
    }

}
