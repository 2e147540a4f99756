/*
 * Stand-in for the Najva push SDK, a service that cannot be had here. It answers from the message
 * itself: a message is Najva's when its data carries a "najva" key. Najva would show such a
 * message itself; here it is only logged.
 */
package com.najva.sdk.push_notification;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class NajvaPushNotificationHandler {

    public static boolean isNajvaMessage(Context context, RemoteMessage message) {
        return message.getData().containsKey("najva");
    }

    public static void handleMessage(Context context, RemoteMessage message) {
        Log.d("Najva", "message: " + message.getData());
    }

    public static void handleNewToken(Context context) {
        Log.d("Najva", "new token");
    }
}
