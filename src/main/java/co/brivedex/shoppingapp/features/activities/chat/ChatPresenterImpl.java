/*
 * Loads the support thread and sends new messages through a ChatRepository, reporting to a
 * ChatView on the main thread. Both requests run on the io scheduler and keep their Disposable in
 * one CompositeDisposable, which destroy clears. Each failed request reports null to showMessage,
 * which leaves the view to pick a fallback text. A reply whose success flag is not 1, or whose
 * results are null, reports the server's user message instead.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.MessageResponse;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportRequest;
import co.brivedex.shoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenterImpl implements ChatPresenter {
    private final ChatView view;
    private final ChatRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ChatPresenterImpl(ChatView view, ChatRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public void getChatList() {
        // Builds a new request object on every call; the activity calls getChatList at start and
        // on every chat broadcast.
        repository.getChatList(new SupportRequest(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Chat>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        super.onSubscribe(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(Chat chat) {
                        // Both checks must pass; for example, success 1 with null results still
                        // goes to showMessage, so showMessages never receives null.
                        if (chat.getSuccess() == 1 && chat.getResults() != null)
                            view.showMessages(chat.getResults());
                        else
                            view.showMessage(chat.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Null tells ChatActivity to show its own generic error text.
                        view.showMessage(null);
                    }

                    @Override
                    protected void onFinish() {
                        // Hides the loading view that onStart showed.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void sendMessage(String message) {
        // Wraps the already-trimmed text from the activity; this call has no onStart, so no
        // loading view appears while sending.
        repository.sendMessage(new MessageResponse(message, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SendChat>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        super.onSubscribe(d);
                    }

                    @Override
                    protected void onResult(SendChat sendChat) {
                        // The message object returned by the server, not the local text, is what
                        // the view appends.
                        if (sendChat.getSuccess() == 1 && sendChat.getResults() != null)
                            view.onMessageSent(sendChat.getResults());
                        else
                            view.showMessage(sendChat.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showMessage(null);
                    }
                });
    }

    @Override
    public void destroy() {
        // clear() keeps the container usable, unlike dispose(), so later requests can still
        // subscribe.
        disposables.clear();
    }
}
