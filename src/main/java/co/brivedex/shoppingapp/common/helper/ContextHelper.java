package co.brivedex.shoppingapp.common.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import co.brivedex.shoppingapp.model.NotificationConfig;
import co.brivedex.shoppingapp.zooland.R;

/**
 * Builds a notification from a NotificationConfig: title, text, colour, sound, vibration,
 * pictures and the tap intent. On Android O and later the config's channel is created first.
 */
public class ContextHelper {

    private final Context context;
    private final NotificationManager manager;
    private NotificationCompat.Builder builder;

    public ContextHelper(Context context, NotificationManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /**
     * Creates the app's notification channel once; later calls keep the existing one.
     */
    public static void prepare(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(context, manager, new NotificationConfig());
    }

    private static void createChannel(Context context, NotificationManager manager, NotificationConfig config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(config.getChannelId()) == null) {
            NotificationChannel channel = new NotificationChannel(config.getChannelId(),
                    context.getString(R.string.app_name), config.getImportance());
            channel.enableVibration(true);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * progress carries the colour (0 for none) and maxProgress the vibrate flag.
     */
    public ContextHelper configure(NotificationConfig config) {
        createChannel(context, manager, config);
        builder = new NotificationCompat.Builder(context, config.getChannelId())
                .setSmallIcon(config.getSmallIcon())
                .setContentTitle(config.getContentTitle())
                .setContentText(config.getContentText())
                .setPriority(config.getPriority())
                .setSound(config.getSound())
                .setLargeIcon(config.getLargeIcon())
                .setContentIntent(config.getContentIntent())
                .setAutoCancel(true);
        if (config.getProgress() != 0)
            builder.setColor(config.getProgress()).setLights(config.getProgress(), 1000, 1000);
        if (config.getMaxProgress() > 0)
            builder.setVibrate(new long[]{0, 300, 200, 300});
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
