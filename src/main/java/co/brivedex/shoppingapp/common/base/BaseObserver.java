package co.brivedex.shoppingapp.common.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with the four hooks the presenters use: onStart when the request is made, onResult with
 * the answer, onFailure when it fails, and onFinish when it ends (after a failure too).
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /** Each observer is made in the subscribe call that makes the request, so onStart runs here once. */
    protected BaseObserver() {
        onStart();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected void onStart() {
    }

    protected void onResult(T t) {
    }

    protected void onFailure(Throwable e) {
    }

    protected void onFinish() {
    }
}
