/*
 * Firebase messaging entry point. Each incoming message is first checked by the Najva SDK and then
 * passed to a new PushMessageHandler, which processes it on either the Najva path or the regular
 * path. Token refreshes are forwarded to the Najva SDK and then to sendTokenToServer.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.najva.sdk.push_notification.NajvaPushNotificationHandler;

@SuppressLint("Registered")
public class NotificationReceiver extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("onMessageReceived", ": " + remoteMessage.getData());
        if (NajvaPushNotificationHandler.isNajvaMessage(getApplicationContext(), remoteMessage))
            new PushMessageHandler(getApplicationContext(), remoteMessage).handleNajvaMessage();
        else
            new PushMessageHandler(getApplicationContext(), remoteMessage).handleMessage();
    }

    @Override
    public void onNewToken(String token) {
        Log.d("", "Refreshed token: " + token);

        try {
            // An exception from the Najva call is caught and dropped, and it also skips
            // sendTokenToServer, because that call comes second.
            NajvaPushNotificationHandler.handleNewToken(getApplicationContext());
            sendTokenToServer(token);
        } catch (Exception e) {

        }
    }

    private void sendTokenToServer(String token) {

    }
}
