/*
 * Builds its presenter right after injection on a MessageRepositoryImpl over the injected API
 * interface, then sets up the list and asks for notifications in onViewReady. The presenter
 * reports back through showLoading, showNotifications, showMessage and hideLoading, and the
 * adapter calls onNotificationSelected on a tap. The receiver is registered in onResume and
 * removed in onPause. releasePresenter clears the presenter's pending requests.
 */
package co.brivedex.shoppingapp.features.activities.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialogs.MessageDialog;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;
import co.brivedex.shoppingapp.adapter.MessagesAdapter;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * The inbox: the user's notifications. While it is the visible screen an "InboxBroadcast" from a
 * push reloads it; a tap shows the whole message.
 */
public class MessageActivity extends BaseMvpActivity implements MessageView,
        MessagesAdapter.NotificationClickListener {

    RequestManager requestManager;
    ApiInterface apiInterface;

    private MessagePresenter presenter;
    private MessagesAdapter adapter;
    private RecyclerView rcyMessages;
    private TextView txtEmpty;
    private View progress;
    /**
     * True when the intent carried the "home" extra; back then starts MainActivity before closing
     * this screen.
     */
    private boolean openedFromHome;

    private final BroadcastReceiver inboxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the whole list from the server; the intent's contents are not read.
            presenter.getNotifications();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectMessageActivity(this);
        // Must follow injection because getInstance reads apiInterface, and only its first call in
        // the process stores it. The constructor also calls setPresenter with the same object.
        presenter = new MessagePresenterImpl(this, MessageRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void onViewReady() {
        openedFromHome = getIntent().getBooleanExtra("home", false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.messages_title);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        rcyMessages = findViewById(R.id.rcyMessages);
        txtEmpty = findViewById(R.id.txtEmpty);
        progress = findViewById(R.id.progressMessages);
        adapter = new MessagesAdapter(requestManager, this);
        rcyMessages.setLayoutManager(new LinearLayoutManager(this));
        rcyMessages.setAdapter(adapter);
        presenter.getNotifications();
    }

    @Override
    public void showNotifications(List<Notifications> notifications) {
        adapter.updateItems(notifications);
        // The empty label shows only when the server returned a list with no items.
        txtEmpty.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNotificationSelected(Notifications news) {
        // A null brief becomes an empty string; otherwise Html.fromHtml strips markup. For
        // example, title "Sale" with brief "<b>Today</b>" gives "Sale\nToday".
        String brief = news.getBrief() == null ? "" : Html.fromHtml(news.getBrief()).toString();
        new MessageDialog(this, news.getTitle() + "\n" + brief, null).show();
    }

    @Override
    public void showMessage(String message) {
        // The presenter passes null for a failed request, which falls back to the generic server
        // error text.
        SnackbarUtils.show(this, rcyMessages, message != null ? message : getString(R.string.chat_server_error));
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
    public void setPresenter(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.onScreenResume("Inbox");
        // Registered only while the screen is in the foreground, so broadcasts sent while it is
        // paused do not refresh the list.
        LocalBroadcastManager.getInstance(this).registerReceiver(inboxReceiver, new IntentFilter("InboxBroadcast"));
    }

    @Override
    protected void onPause() {
        // Removed before super.onPause, which pairs each registration in onResume with one
        // removal.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(inboxReceiver);
        App.onScreenDestroy("Inbox");
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (openedFromHome)
            startActivity(new Intent(this, MainActivity.class));
        super.onBackPressed();
    }

    @Override
    public void releasePresenter() {
        // Clears the presenter's subscriptions so replies that arrive late do not touch this
        // screen's views.
        presenter.destroy();
    }
}
