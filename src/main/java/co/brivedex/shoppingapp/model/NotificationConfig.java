/*
 * Mutable settings for building one Android notification: the constructor fills defaults, callers
 * set text, images, sound, LED colour, vibration and tap intent, and a builder reads everything
 * back through getters. Channel id, notification id, importance, priority and small icon have no
 * setters, so they keep their constructor or field defaults for the object's lifetime.
 */
package co.brivedex.shoppingapp.model;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import co.brivedex.shoppingapp.zooland.R;

public class NotificationConfig {
    private String notificationId;
    private String channelId;
    /**
     * Zero until setLedColor is called.
     */
    private int ledColor;
    /**
     * The priority governs notifications below Android O where channels do not exist.
     */
    private int priority = NotificationCompat.PRIORITY_MAX;
    private String contentTitle;
    private Bitmap largeIcon;
    private String contentText;
    private Bitmap bigPicture;
    private PendingIntent contentIntent;
    private Uri sound;
    /**
     * Assigned only on Android O and later; below O it stays 0.
     */
    private int importance;
    /**
     * Zero until setVibrate is called.
     */
    private int vibrate;
    private int smallIcon = R.drawable.ic_notifications;

    public NotificationConfig() {
        // IMPORTANCE_HIGH exists only from API 26, so the check keeps older devices from touching
        // it and leaves importance at 0 there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }
        this.contentTitle = "";
        // Starts with the system default notification sound, so getSound is non-null unless
        // setSound(null) is called.
        this.sound = Settings.System.DEFAULT_NOTIFICATION_URI;
        // No tap intent by default; getContentIntent returns null until setContentIntent is
        // called.
        this.contentIntent = null;
        // Every config gets channel "shop" and notification id "1", since neither value has a
        // setter.
        this.channelId = "shop";
        this.notificationId = "1";
    }

    public Uri getSound() {
        return sound;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getLedColor() {
        return ledColor;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getImportance() {
        return importance;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public Bitmap getBigPicture() {
        return bigPicture;
    }

    public String getContentText() {
        return contentText;
    }

    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    public int getPriority() {
        return priority;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getVibrate() {
        return vibrate;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setLedColor(int ledColor) {
        this.ledColor = ledColor;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public void setBigPicture(Bitmap bigPicture) {
        this.bigPicture = bigPicture;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setVibrate(int vibrate) {
        this.vibrate = vibrate;
    }
}
