/*
 * Fetches notifications on an IO thread and reports them to the view on the main thread. Each
 * subscription is tracked in one CompositeDisposable, so destroy can cancel them all together.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenterImpl implements MessagePresenter {
    private final MessageView view;
    private final MessageRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MessagePresenterImpl(MessageView view, MessageRepository repository) {
        this.view = view;
        this.repository = repository;
        // Registers itself with the view, so creating the presenter is enough to connect the two.
        view.setPresenter(this);
    }

    @Override
    public void getNotifications() {
        repository.getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Messages>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // Stores the disposable for destroy, then calls super so that
                        // BaseObserver's own subscribe handling still runs.
                        super.onSubscribe(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(Messages messages) {
                        // A success of 1 with a null result list counts as a failure and shows the
                        // server's user message instead.
                        if (messages.getSuccess() == 1 && messages.getResults() != null)
                            view.showNotifications(messages.getResults());
                        else
                            view.showMessage(messages.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Null tells the view to use its generic server error text.
                        view.showMessage(null);
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void destroy() {
        // clear disposes every tracked request but leaves the container usable, so
        // getNotifications still works afterwards.
        disposables.clear();
    }
}
