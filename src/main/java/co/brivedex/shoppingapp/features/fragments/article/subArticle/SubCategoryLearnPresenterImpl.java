/*
 * Runs the posts request on the io scheduler and delivers its answer on the main thread to the
 * view. The BaseObserver hooks route it: onStart shows progress, and onResult sends success == 1
 * to showPosts and anything else to showMessage. onFailure shows the server error and onFinish
 * hides progress. Each subscription is kept in a CompositeDisposable, so onDestroy can drop
 * requests still running.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.LearnSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of the posts of a category and hands it to the view.
 */
public class SubCategoryLearnPresenterImpl implements SubCategoryLearnPresenter {

    private final SubCategoryLearnView view;
    private final SubCategoryLearnRepository repository;
    private final CompositeDisposable disposables;

    public SubCategoryLearnPresenterImpl(SubCategoryLearnView view, SubCategoryLearnRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Registers itself on the view, so building the presenter is enough to connect both sides.
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // clear disposes pending requests but leaves the composite usable for later loads.
        disposables.clear();
    }

    @Override
    public void loadPosts(LearnSearchRequest request) {
        repository.getPosts(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SubCategoryLearn>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the Disposable here lets onDestroy cancel this request.
                disposables.add(d);
                super.onSubscribe(d);
            }

            @Override
            protected void onStart() {
                view.showProgress();
            }

            @Override
            protected void onResult(SubCategoryLearn posts) {
                if (posts.getSuccess() == 1) {
                    view.showPosts(posts);
                } else {
                    view.showMessage("" + posts.getUser_message());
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
