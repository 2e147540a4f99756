package co.brivedex.shoppingapp.common.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import co.brivedex.shoppingapp.model.NotificationConfig;
import co.brivedex.shoppingapp.zooland.R;

/**
 * Builds a notification from a NotificationConfig: title, text, colour, sound, vibration,
 * pictures and the tap intent. On Android O and later a channel plays its own sound and vibration
 * and ignores the builder's, so each sound (with or without vibration) gets its own channel.
 */
public class NotificationHelper {

    private static final long[] VIBRATION = {0, 300, 200, 300};

    private final Context context;
    private final NotificationManager manager;
    private NotificationCompat.Builder builder;

    public NotificationHelper(Context context, NotificationManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /**
     * Creates the channel of the default sound once; later calls keep the existing one.
     */
    public static void prepare(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(context, manager, new NotificationConfig());
    }

    /**
     * Returns the id of the channel for the config's sound and vibration, created on first use.
     */
    private static String createChannel(Context context, NotificationManager manager, NotificationConfig config) {
        boolean vibrate = config.getVibrate() > 0;
        String channelId = config.getChannelId() + "_" + config.getSound().getLastPathSegment() + (vibrate ? "_vibrate" : "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.app_name), config.getImportance());
            channel.setSound(config.getSound(), new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            channel.enableVibration(vibrate);
            if (vibrate)
                channel.setVibrationPattern(VIBRATION);
            manager.createNotificationChannel(channel);
        }
        return channelId;
    }

    /**
     * A ledColor of 0 sets no colour; a vibrate above 0 vibrates.
     */
    public NotificationHelper configure(NotificationConfig config) {
        builder = new NotificationCompat.Builder(context, createChannel(context, manager, config))
                .setSmallIcon(config.getSmallIcon())
                .setContentTitle(config.getContentTitle())
                .setContentText(config.getContentText())
                .setPriority(config.getPriority())
                .setSound(config.getSound())
                .setLargeIcon(config.getLargeIcon())
                .setContentIntent(config.getContentIntent())
                .setAutoCancel(true);
        if (config.getLedColor() != 0)
            builder.setColor(config.getLedColor()).setLights(config.getLedColor(), 1000, 1000);
        if (config.getVibrate() > 0)
            builder.setVibrate(VIBRATION);
        if (config.getBigPicture() != null)
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(config.getBigPicture()));
        else
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(config.getContentText()));
        return this;
    }

    public Notification build() {
        return builder.build();
    }
}
