/*
 * Shows a notification for a Firebase payload that carries a notification block. The title, body
 * and icon are copied into a NotificationMessage, and the remaining fields get fixed values. A tap
 * always opens the splash screen.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import co.brivedex.shoppingapp.model.NotificationMessage;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;

import com.google.firebase.messaging.RemoteMessage;

public class RemoteNotificationHandler extends NotificationBuilder {

    public RemoteNotificationHandler(Context context) {
        super(context);
    }

    private NotificationMessage toNotificationData(RemoteMessage.Notification notification) {
        // A null block yields null, which showNotification ignores.
        return notification != null ?
                new NotificationMessage(0, notification.getTitle(),
                        notification.getBody(), 0, -1, "",
                        notification.getIcon(), null, "") : null;
    }

    private PendingIntent buildSplashPendingIntent() {
        Intent intent = new Intent(context, SplashScreen.class);
        // FLAG_ONE_SHOT allows this PendingIntent to be sent only once.
        return PendingIntent.getActivity(context,
                nextNotificationId(),
                intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public void handleNotification(RemoteMessage.Notification notification) {
        currentNotification = toNotificationData(notification);
        // The PendingIntent is created even when the message is null and nothing gets shown.
        showNotification(currentNotification, buildSplashPendingIntent());
    }
}
