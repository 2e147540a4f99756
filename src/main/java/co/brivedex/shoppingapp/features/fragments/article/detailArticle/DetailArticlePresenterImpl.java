/*
 * Loads one article post and passes the outcome to the view. The constructor registers itself with
 * the view. loadPost fetches the post from the repository on the io scheduler and delivers it on
 * the main thread. It shows progress at the start and hides it at the end. A success of 1 shows
 * the post, any other success value shows the server's message, and a failure shows the
 * server-error text. onDestroy clears every subscription kept in disposables.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one post and hands it to the view.
 */
public class DetailArticlePresenterImpl implements DetailArticlePresenter {

    private final DetailArticleView view;
    private final DetailArticleRepository repository;
    private final CompositeDisposable disposables;

    public DetailArticlePresenterImpl(DetailArticleView view, DetailArticleRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Hands this presenter to the view, so the view's presenter field refers to this object.
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // clear cancels pending loads but keeps the composite usable, so loadPost can still be
        // called afterwards.
        disposables.clear();
    }

    @Override
    public void loadPost(int id) {
        repository.getPost(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PostDetail>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                // Passes the subscription on to BaseObserver's own onSubscribe after recording it.
                // The observers in the activities above do not make this call.
                super.onSubscribe(d);
            }

            @Override
            protected void onStart() {
                view.showProgress();
            }

            @Override
            protected void onResult(PostDetail post) {
                if (post.getSuccess() == 1) {
                    view.showPost(post);
                } else {
                    // Any success value other than 1 shows the server's user message instead of
                    // the post.
                    view.showMessage("" + post.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
                // Besides showing the generic error, logs the exception message at debug level
                // with the tag "onError".
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void onFinish() {
                view.hideProgress();
            }
        });
    }
}
