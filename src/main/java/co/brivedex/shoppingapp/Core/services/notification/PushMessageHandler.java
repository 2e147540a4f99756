package co.brivedex.shoppingapp.Core.services.notification;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.najva.sdk.push_notification.NajvaPushNotificationHandler;

import java.util.Map;

/**
 * Hands one push message to the handler that shows it: a message carrying NotificationRouter's
 * "json" or "notification_data" key goes to the router, any other with a notification part goes
 * to RemoteNotificationHandler.
 */
public class PushMessageHandler {

    private final Context context;
    private final RemoteMessage remoteMessage;

    public PushMessageHandler(Context context, RemoteMessage remoteMessage) {
        this.context = context;
        this.remoteMessage = remoteMessage;
    }

    public void handleMessage() {
        Map<String, String> data = remoteMessage.getData();
        if (data.containsKey("json"))
            new NotificationRouter(context).handleJsonMessage(data);
        else if (data.containsKey("notification_data"))
            new NotificationRouter(context).handleDataMessage(data);
        else if (remoteMessage.getNotification() != null)
            new RemoteNotificationHandler(context).handleNotification(remoteMessage.getNotification());
    }

    public void handleNajvaMessage() {
        NajvaPushNotificationHandler.handleMessage(context, remoteMessage);
    }
}
