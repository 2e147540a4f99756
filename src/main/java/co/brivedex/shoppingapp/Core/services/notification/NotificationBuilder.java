/*
 * Turns one NotificationMessage into a posted system notification. showNotification stores the
 * message in currentNotification, builds a NotificationConfig from it, hands that to a
 * NotificationHelper and posts the result under a random id. The config step reads
 * currentNotification for title, text, LED color, sound and vibration, and may fetch the icon and
 * big picture over HTTP on the calling thread. The subclasses below set currentNotification before
 * building their PendingIntent, so this field is shared state that must hold the message being
 * shown before buildNotificationConfig or getSoundUri run.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import co.brivedex.shoppingapp.model.NotificationConfig;
import co.brivedex.shoppingapp.model.NotificationMessage;
import co.brivedex.shoppingapp.common.helper.NotificationHelper;
import co.brivedex.shoppingapp.zooland.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class NotificationBuilder {

    /**
     * Message being shown, read by buildNotificationConfig and getSoundUri, so it must be non-null
     * when they run. Each showNotification call overwrites it, so one instance handles one message
     * at a time.
     */
    protected NotificationMessage currentNotification;
    protected Context context;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    private NotificationConfig buildNotificationConfig(PendingIntent pendingIntent) {
        NotificationConfig config = new NotificationConfig();
        config.setContentTitle(currentNotification.getTitle());
        config.setContentText(currentNotification.getMessage());
        // An empty LED color yields 0. Any other value goes through Color.parseColor, which
        // accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on text
        // it cannot parse. A null value fails at equals, so the field must be at least an empty
        // string.
        config.setLedColor(currentNotification.getLedColor().equals("") ? 0 :
                Color.parseColor(currentNotification.getLedColor()));
        config.setSound(getSoundUri());
        // Without an icon URL the launcher bitmap is the large icon. Without an image URL the big
        // picture stays null.
        config.setLargeIcon(isNotEmpty(currentNotification.getIcon()) ? downloadBitmap(currentNotification.getIcon()) :
                getBitmapFromResource(R.mipmap.ic_launcher));
        // Each download blocks the calling thread. A failed or undecodable download also leaves
        // the big picture null.
        config.setBigPicture(isNotEmpty(currentNotification.getImage()) ? downloadBitmap(currentNotification.getImage()) : null);
        config.setVibrate(currentNotification.getVibrate());
        config.setContentIntent(pendingIntent);
        return config;
    }

    private Bitmap getBitmapFromResource(int resid) {
        return BitmapFactory.decodeResource(context.getResources(), resid);
    }

    /**
     * Fetches and decodes an image, returning null on any IOException, including a malformed URL.
     * BitmapFactory.decodeStream also returns null when the bytes are not an image.
     * Try-with-resources closes the stream before the finally block disconnects. The call runs
     * synchronously on the caller's thread.
     */
    protected static Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean isNotEmpty(String url) {
        return url != null && !url.equals("");
    }

    /**
     * A null message returns before any field is touched, so nothing is posted. The PendingIntent
     * arrives already built, so subclasses must have filled currentNotification before calling
     * this.
     */
    protected void showNotification(NotificationMessage notification, PendingIntent pendingIntent) {
        if (notification == null) return;
        currentNotification = notification;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationHelper notificationHelper = new NotificationHelper(context, manager);

        Notification builtNotification = notificationHelper
                .configure(buildNotificationConfig(pendingIntent)).build();

        // NotificationManager replaces a shown notification that has the same id, so a second
        // message that draws the same random id replaces the first one in the shade.
        manager.notify(nextNotificationId(), builtNotification);
    }

    protected Uri getSoundUri() {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Any negative sound value keeps the system default notification tone.
        if (currentNotification.getSound() < 0) return sound;
        String[] sounds = {
                "/raw/sound_one", "/raw/sound_two",
                "/raw/sound_three", "/raw/sound_four",
                "/raw/sound_five", "/raw/sound_six"
        };

        // the sound value is a 1-based index into the bundled sounds
        for (int i = 0; i < sounds.length; i++)
            if (i == (currentNotification.getSound() - 1))
                sound = Uri.parse("android.resource://" + context.getPackageName() + sounds[i]);

        return sound;
    }

    /**
     * Draws an id from 0 to 999 from a fresh Random on each call. Subclasses use it both as the
     * notification id and as the PendingIntent request code.
     */
    protected int nextNotificationId() {
        return new Random().nextInt(1000);
    }
}
