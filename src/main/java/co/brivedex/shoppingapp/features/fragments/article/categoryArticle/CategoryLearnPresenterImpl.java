/*
 * Fetches article categories from a CategoryDataSource on the io scheduler and hands the results
 * to the CategoryLearnView on the main thread. BaseObserver hooks show and hide progress, pass a
 * response with success 1 to showCategories and any other response's user message to showMessage,
 * and report failures as a server error. The disposables gather in one composite, which onDestroy
 * clears.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CategoryLearnPresenterImpl implements CategoryLearnPresenter {

    private final CategoryLearnView view;
    private final CategoryDataSource dataSource;


    private final CompositeDisposable disposables;

    public CategoryLearnPresenterImpl(CategoryLearnView view, CategoryDataSource repository) {
        this.view = view;
        this.dataSource = repository;
        disposables = new CompositeDisposable();
        // After this call, the view's presenter field points at this instance.
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
    }

    @Override
    public void loadCategories() {

        // Every call starts a separate request, so two refreshes run two loads and the view
        // handles each result.
        dataSource.getCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CategoryLearn>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding each subscription lets onDestroy cancel a load still in flight, so no
                // callback reaches a released view.
                disposables.add(d);
            }

            @Override
            protected void onStart() {
                view.showProgress();
            }

            @Override
            protected void onResult(CategoryLearn categoriesLearn) {

                if (categoriesLearn.getSuccess() == 1) {
                    view.showCategories(categoriesLearn);
                } else {
                    view.showMessage("" + categoriesLearn.getUser_message());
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
}
