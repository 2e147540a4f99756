/*
 * Starts screens through one shared path: each public method builds an Intent for the target
 * class, optionally adds one extra, and hands it to start. The extra comes under a key the caller
 * chooses, except in startWithResults, which always uses "results".
 */
package co.brivedex.shoppingapp.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.parceler.Parcels;

import java.util.List;

/**
 * Opens screens. With finish set, the calling activity is closed after the new one starts.
 */
public final class ActivityNavigator {

    public static void openActivity(Context context, Class<?> cls, boolean finish) {
        start(context, new Intent(context, cls), finish);
    }

    public static void startWithId(Context context, Class<?> cls, boolean finish, int id, String key) {
        start(context, new Intent(context, cls).putExtra(key, id), finish);
    }

    public static void openActivityWithList(Context context, Class<?> cls, boolean finish, List<?> list, String key) {
        // Parcels.wrap makes the list parcelable. The receiving screen has to unwrap it under the
        // same key.
        start(context, new Intent(context, cls).putExtra(key, Parcels.wrap(list)), finish);
    }

    public static void startWithResults(Context context, Class<?> cls, boolean finish, Object results) {
        start(context, new Intent(context, cls).putExtra("results", Parcels.wrap(results)), finish);
    }

    private static void start(Context context, Intent intent, boolean finish) {
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Only an Activity can be finished. With any other context the finish flag has no effect.
        if (finish && context instanceof Activity)
            ((Activity) context).finish();
    }
}
