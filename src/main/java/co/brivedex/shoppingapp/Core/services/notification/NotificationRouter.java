/*
 * Turns data-only push payloads into notifications whose tap target depends on the message's
 * action. handleDataMessage reads the message from a notification_data entry. handleJsonMessage
 * reads it from a notification_data member inside a json entry. Both store the message in
 * currentNotification, build a PendingIntent from its action target, and pass both to
 * showNotification. For the chat, inbox, order detail and order list targets, a screen that is
 * already open is told through a local broadcast; otherwise an activity intent with the NEW_TASK
 * and CLEAR_TOP flags is built.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.model.NotificationMessage;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationRouter extends NotificationBuilder {

    public NotificationRouter(Context context) {
        super(context);
    }

    private NotificationMessage parseNotificationData(Map<String, String> data) {
        // Returns null for an empty map, a missing key or an empty value. Otherwise Gson parses
        // the value, and a Gson parse error on malformed JSON is not caught here.
        return data.isEmpty() || data.get("notification_data") == null || data.get("notification_data").equals("") ? null :
                new Gson().fromJson(data.get("notification_data"), NotificationMessage.class);
    }

    private NotificationMessage parseJsonNotificationData(Map<String, String> data) {
        if (data.isEmpty() || data.get("json") == null || Objects.requireNonNull(data.get("json")).equals(""))
            return null;

        try {
            JSONObject jsonObject = new JSONObject(data.get("json"));
            // The member may be a nested object or a string holding JSON, because toString of
            // either yields JSON text that Gson can parse. A json entry without that member throws
            // JSONException, which makes the method return null.
            return new Gson().fromJson(jsonObject.get("notification_data").toString(), NotificationMessage.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private PendingIntent buildPendingIntent() {
        Intent intent;

        // A null action or target throws here. An unrecognised target falls back to the splash
        // screen.
        switch (currentNotification.getAction().getTarget()) {

            case "notification_inbox":
                intent = buildInboxIntent();
                break;
            case "orders":
                intent = buildOrderIntent();
                break;
            case "chat_inbox":
                intent = buildChatIntent();
                break;
            default:
                intent = new Intent(context, SplashScreen.class);
        }

        // FLAG_CANCEL_CURRENT cancels any matching PendingIntent and creates a new one, so the
        // extras just built are the ones delivered on tap.
        return PendingIntent.getActivity(context,
                nextNotificationId(),
                intent, PendingIntent.FLAG_CANCEL_CURRENT);

    }

    // when the target screen is already open it is notified through a local broadcast
    private Intent buildChatIntent() {
        Intent intent;
        String id = currentNotification.getAction().getData().getId();
        if (App.isScreenActive("Chat")) {
            intent = new Intent("ChatBroadcast");
            if (id != null)
                intent.putExtra("int", id);
            intent.putExtra("home", true);
            // The broadcast goes out while the PendingIntent is being built, before the
            // notification is posted. The same broadcast intent is still returned and wrapped as
            // the tap target; the other three target builders do the same.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            intent = new Intent(context, ChatActivity.class);
            // NEW_TASK lets the activity start from this non-activity context. CLEAR_TOP reuses an
            // existing ChatActivity in the task by closing the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("home", true);
            // The broadcast carries the id as the raw string, but here it is parsed with
            // Integer.parseInt, so a non-numeric id throws at this point.
            if (id != null)
                intent.putExtra("int", Integer.parseInt(id));
        }

        return intent;
    }

    private Intent buildInboxIntent() {
        Intent intent;

        if (App.isScreenActive("Inbox")) {

            intent = new Intent("InboxBroadcast");
            intent.putExtra("home", true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            intent = new Intent(context, MessageActivity.class);
            intent.putExtra("home", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        return intent;
    }

    private Intent buildOrderIntent() {
        String id = currentNotification.getAction().getData().getId();

        // Example: id "42" leads to the detail screen for order 42, while a null or empty id leads
        // to the order list.
        if (id != null && !id.equals(""))
            return buildOrderDetailIntent(id);
        else
            return buildOrderListIntent();

    }

    private Intent buildOrderDetailIntent(String id) {
        Intent intent;
        if (App.isScreenActive("OrderDetail")) {
            intent = new Intent("OrderDetailBroadcast");
            intent.putExtra("int", id);
            intent.putExtra("home", true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            intent = new Intent(context, OrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("home", true);
            // id is non-empty here, but it must be a decimal integer, or parseInt throws.
            intent.putExtra("int", Integer.parseInt(id));
        }

        return intent;
    }

    private Intent buildOrderListIntent() {
        Intent intent;
        if (App.isScreenActive("order_list")) {

            intent = new Intent("OrderListBroadcast");
            intent.putExtra("home", true);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            intent = new Intent(context, OrderListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("home", true);
        }

        return intent;
    }

    public void handleDataMessage(Map<String, String> message) {
        currentNotification = parseNotificationData(message);
        // Only the behavior "background" suppresses the notification. "open" and any other value
        // both reach showNotification, and a null behavior throws at equals.
        if (currentNotification != null)
            if (currentNotification.getAction().getBehavior().equals("open")) {
                showNotification(currentNotification, buildPendingIntent());
            } else if (!currentNotification.getAction().getBehavior().equals("background")) {
                showNotification(currentNotification, buildPendingIntent());
            }
    }

    public void handleJsonMessage(Map<String, String> message) {
        currentNotification = parseJsonNotificationData(message);
        // Same behavior rule as handleDataMessage, applied to the json entry format.
        if (currentNotification != null) {
            if (currentNotification.getAction().getBehavior().equals("open")) {
                showNotification(currentNotification, buildPendingIntent());
            } else if (!currentNotification.getAction().getBehavior().equals("background")) {
                showNotification(currentNotification, buildPendingIntent());
            }
        }
    }
}
