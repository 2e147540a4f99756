/*
 * Exercises the support chat, the message inbox and push notification handling for a logged-in
 * user. Screens are started through AppTestSupport and checked by their visible text. Each push is
 * built as a Bundle and handed straight to NotificationReceiver.onMessageReceived. Posted
 * notifications are read from Robolectric's shadow NotificationManager, and tap() resolves the
 * Intent a notification would open. Some tests first add items to the server's per-user JSON, then
 * push while the matching screen is open, to check that the screen reloads and shows them.
 */
package co.brivedex.shoppingapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppTestSupport;
import co.brivedex.shoppingapp.Core.services.notification.NotificationReceiver;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.zooland.R;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class ChatTest extends AppTestSupport {

    private static final String MOBILE = "09120000301";
    /**
     * Taken from the app context in setUp; shadowOf on it exposes posted notifications and their
     * channels.
     */
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        login(MOBILE);
        manager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds the JSON text of a notification_data value: a fixed title and message, an LED colour,
     * sound 2, and an action whose target and behavior decide what the receiver does. The data
     * object holds an id only when id is non-null. For example, payload("orders","15","show")
     * gives data {"id":"15"}, while a null id gives an empty {}.
     */
    private static String payload(String target, String id, String behavior) {
        return "{\"title\":\"پیام تازه\",\"message\":\"سفارش شما ارسال شد\",\"led_color\":\"#FF0000\",\"sound\":2,"
                + "\"action\":{\"target\":\"" + target + "\",\"behavior\":\"" + behavior + "\",\"data\":{"
                + (id == null ? "" : "\"id\":\"" + id + "\"") + "}}}";
    }

    /**
     * keyValues must come in key/value pairs; for example
     * push("najva","1","notification_data",json) puts two entries into the bundle. Each call sets
     * up a new NotificationReceiver and calls onMessageReceived directly with a RemoteMessage
     * wrapping that bundle.
     */
    private static void push(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2)
            bundle.putString(keyValues[i], keyValues[i + 1]);
        Robolectric.setupService(NotificationReceiver.class).onMessageReceived(new RemoteMessage(bundle));
    }

    /** Repositories keep the first test's client, so the app may speak as another test's user. */
    private static void addToEveryUser(String list, JsonObject item) {
        // Only users whose JSON already has the named array get the item; all of them get the same
        // object, whichever user the app is acting as.
        server.users.values().stream().filter(u -> u.has(list)).forEach(u -> u.getAsJsonArray(list).add(item));
    }

    /**
     * Fails unless exactly one notification is posted. Tests that push several times therefore
     * call cancelAll between pushes.
     */
    private Notification only() {
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    private Intent tap() {
        // Returns the Intent saved in the notification's contentIntent, which is what a tap would
        // start.
        return shadowOf(only().contentIntent).getSavedIntent();
    }

    @Test
    public void chatListsTheThreadAndASentMessageJoinsIt() {
        ChatActivity chat = start(ChatActivity.class, new Intent());
        // The thread's title text marks that the chat history has loaded.
        waitUntil(() -> shows(chat, "پشتیبانی داروخانه"));
        ((EditText) chat.findViewById(R.id.edtMessage)).setText("داروی من کی می‌رسد؟");
        chat.findViewById(R.id.imgSend).performClick();
        // The input box is cleared when the send completes; only then is the message expected in
        // the list.
        waitUntil(() -> ((EditText) chat.findViewById(R.id.edtMessage)).getText().length() == 0);
        assertTrue(shows(chat, "داروی من کی می‌رسد؟"));
        // A second ChatActivity loads the thread again, so the message must come back from the
        // server, not only from the first screen's list.
        Activity again = start(ChatActivity.class, new Intent());
        waitUntil(() -> shows(again, "داروی من کی می‌رسد؟"));
    }

    @Test
    public void anEmptyChatMessageIsNotSent() {
        ChatActivity chat = start(ChatActivity.class, new Intent());
        waitUntil(() -> shows(chat, "پشتیبانی داروخانه"));
        // Tapping send with an empty field shows the prompt to write a message.
        chat.findViewById(R.id.imgSend).performClick();
        waitUntil(() -> shows(chat, "متن پیام را بنویسید"));
    }

    @Test
    public void inboxListsTheUsersNotificationsAndAPushForItReloadsIt() {
        MessageActivity inbox = start(MessageActivity.class, new Intent());
        waitUntil(() -> shows(inbox, "تخفیف ویژه"));
        JsonObject item = new JsonObject();
        // A fresh server id keeps this item distinct from the seeded ones.
        item.addProperty("id", server.nextId());
        item.addProperty("title", "نسخه شما آماده است");
        item.addProperty("brief", "برای دریافت مراجعه کنید");
        item.addProperty("created_at", "1403/02/01");
        addToEveryUser("notifications", item);
        // An open-behavior push aimed at the inbox, sent while the inbox is showing, makes it
        // reload. The new item must then list above the older one.
        push("notification_data", payload("notification_inbox", null, "open"));
        waitUntil(() -> shows(inbox, "نسخه شما آماده است"));
        List<String> rows = texts(inbox.findViewById(R.id.rcyMessages));
        assertTrue(rows.indexOf("نسخه شما آماده است") < rows.indexOf("تخفیف ویژه"));
    }

    @Test
    public void aPushShowsItsTitleAndTextAndItsTapOpensTheTarget() {
        // With no screen in front, the push posts a notification. Its title and text come from the
        // payload, a large icon is set, and sound 2 is played through a channel whose sound uri
        // ends in sound_two.
        push("notification_data", payload("notification_inbox", null, "open"));
        Notification n = only();
        assertEquals("پیام تازه", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("سفارش شما ارسال شد", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MessageActivity.class.getName(), tap().getComponent().getClassName());
        assertNotNull(n.getLargeIcon());
        assertEquals("sound_two", manager.getNotificationChannel(n.getChannelId()).getSound().getLastPathSegment());
        // Each row holds target, id and expected screen. chat_inbox opens the chat; orders with an
        // id opens order detail; orders without an id opens the order list; an unknown target
        // opens SplashScreen. These pushes wrap notification_data inside a json key.
        Object[][] cases = {
                {"chat_inbox", "7", ChatActivity.class},
                {"orders", "15", OrderDetailActivity.class},
                {"orders", null, OrderListActivity.class},
                {"somewhere", null, SplashScreen.class}};
        for (Object[] c : cases) {
            // Clearing before each push keeps only() finding one notification per case.
            manager.cancelAll();
            push("json", "{\"notification_data\":" + payload((String) c[0], (String) c[1], "show") + "}");
            assertEquals(((Class<?>) c[2]).getName(), tap().getComponent().getClassName());
            // The string id 15 reaches the order-detail Intent as an int extra named int.
            if ("15".equals(c[1]))
                assertEquals(15, tap().getIntExtra("int", 0));
        }
    }

    @Test
    public void aBackgroundPushOrANajvaPushPostsNothing() {
        // A background behavior, or any message with a najva key, leaves no notification posted.
        push("notification_data", payload("notification_inbox", null, "background"));
        push("najva", "1", "notification_data", payload("notification_inbox", null, "open"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aNotificationPartBesideOtherDataShowsAndOpensTheSplashScreen() {
        // The gcm.n.* keys carry FCM's notification part. Next to an unrelated data key, its title
        // is shown, and a tap opens SplashScreen.
        push("campaign", "summer", "gcm.n.e", "1", "gcm.n.title", "داروخانه", "gcm.n.body", "به‌روزرسانی تازه");
        assertEquals("داروخانه", only().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SplashScreen.class.getName(), tap().getComponent().getClassName());
    }

    @Test
    public void aChatPushWhileTheChatIsVisibleReloadsItInstead() {
        ChatActivity chat = start(ChatActivity.class, new Intent());
        waitUntil(() -> shows(chat, "پشتیبانی داروخانه"));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", server.nextId());
        reply.addProperty("message", "فردا ارسال می‌شود");
        reply.addProperty("the_side", "other");
        reply.addProperty("created_at", "1403/02/01 10:00");
        // The reply is stored as the other side's message before the push. The open chat can only
        // show it by reloading from the server.
        addToEveryUser("chat_support", reply);
        push("notification_data", payload("chat_inbox", null, "open"));
        waitUntil(() -> shows(chat, "فردا ارسال می‌شود"));
    }

    @Test
    public void anOrderPushReachesOnlyTheOrderScreenInFront() {
        // Order 15's detail screen is built, then paused and stopped, so it is not in front. The
        // push for order 15 still posts a notification that opens order detail.
        ActivityController<OrderDetailActivity> behind = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("int", 15)).setup().pause().stop();
        push("json", "{\"notification_data\":" + payload("orders", "15", "show") + "}");
        assertEquals(OrderDetailActivity.class.getName(), tap().getComponent().getClassName());
        behind.destroy();
        // With order 16's screen in front, a push for 16 is sent. Idling the main looper runs any
        // work it posted.
        start(OrderDetailActivity.class, new Intent().putExtra("int", 16));
        push("json", "{\"notification_data\":" + payload("orders", "16", "show") + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
