/*
 * Runs the support chat screen on top of a ChatPresenter. onViewReady looks up the views, sets up
 * the list and send button, and asks for the thread once. The presenter calls back through the
 * ChatView methods to show the list, append a sent message, show errors and toggle the progress
 * view. A local broadcast receiver is registered in onResume and removed in onPause, and each
 * broadcast it gets makes the presenter fetch the thread again. The "home" intent extra decides
 * whether going back also starts MainActivity.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.shoppingapp.adapter.ChatAdapter;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The support chat: lists the thread and sends the user's messages. While it is the visible screen
 * a "ChatBroadcast" from a push reloads the thread.
 */
public class ChatActivity extends BaseMvpActivity implements ChatView {

    RequestManager requestManager;
    SessionManager sessionManager;
    ApiInterface apiInterface;

    private ChatPresenter presenter;
    private ChatAdapter adapter;
    private RecyclerView rcyChat;
    private EditText edtMessage;
    private TextView txtEmpty;
    private View progress;
    private boolean openedFromHome;

    private final BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refetches the whole thread and reads nothing from the broadcast intent.
            presenter.getChatList();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectChatActivity(this);
        // apiInterface must already be set by the component call; the presenter constructor calls
        // setPresenter with itself.
        presenter = new ChatPresenterImpl(this, ChatRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void onViewReady() {
        // Read once when the view is ready; defaults to false when the extra is absent.
        openedFromHome = getIntent().getBooleanExtra("home", false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.chat_title);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        rcyChat = findViewById(R.id.rcyChat);
        edtMessage = findViewById(R.id.edtMessage);
        txtEmpty = findViewById(R.id.txtEmpty);
        progress = findViewById(R.id.progressChat);
        adapter = new ChatAdapter(requestManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short thread aligned to the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        rcyChat.setLayoutManager(layoutManager);
        rcyChat.setAdapter(adapter);
        findViewById(R.id.imgSend).setOnClickListener(v -> send());
        presenter.getChatList();
    }

    private void send() {
        String text = edtMessage.getText().toString().trim();
        // Blank or whitespace-only input shows a hint and sends nothing; for example, "  " trims
        // to "" and is rejected.
        if (text.isEmpty()) {
            SnackbarUtils.show(this, rcyChat, getString(R.string.chat_empty_text));
            return;
        }
        presenter.sendMessage(text);
    }

    @Override
    public void showMessages(List<ChatMessage> messages) {
        // Passes the adapter a new ArrayList, so later changes to the presenter's list object do
        // not alter the adapter's list.
        adapter.setMessages(new ArrayList<>(messages));
        txtEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        // Scrolls to the last index, size-1, and is skipped for an empty list, where that index
        // would be -1.
        if (!messages.isEmpty())
            rcyChat.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void onMessageSent(ChatMessage message) {
        // The input is cleared only after the server confirms, so a failed send keeps the text for
        // another try.
        edtMessage.setText("");
        txtEmpty.setVisibility(View.GONE);
        adapter.addMessage(message);
        // Uses the adapter's count after the append, so the new message is the scroll target.
        rcyChat.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void showMessage(String message) {
        // The presenter passes null on a failed request, which this maps to the generic chat error
        // string.
        SnackbarUtils.show(this, rcyChat, message != null ? message : getString(R.string.chat_server_error));
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with App.onScreenDestroy("Chat") in onPause, so the two calls bracket the time
        // the screen is in the foreground.
        App.onScreenResume("Chat");
        // Registered only while resumed; onPause unregisters the same receiver instance, which is
        // why it is held in a single final field.
        LocalBroadcastManager.getInstance(this).registerReceiver(chatReceiver, new IntentFilter("ChatBroadcast"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatReceiver);
        App.onScreenDestroy("Chat");
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // When the "home" extra was true, MainActivity is started before the default back handling
        // runs.
        if (openedFromHome)
            startActivity(new Intent(this, MainActivity.class));
        super.onBackPressed();
    }

    @Override
    public void releasePresenter() {
        // Disposes the presenter's pending load and send calls.
        presenter.destroy();
    }
}
