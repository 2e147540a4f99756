package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the support-library ContextCompat that the image picker calls.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
