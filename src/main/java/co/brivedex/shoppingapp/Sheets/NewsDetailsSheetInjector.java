package co.brivedex.shoppingapp.Sheets;

import com.bumptech.glide.j_2;

public final class NewsDetailsSheetInjector {

    /**
     * Assigns the field directly, so glide must stay visible to this package.
     */
    public static void inject(NewsDetailsSheet newsDetailsSheet, j_2 glide) {
        newsDetailsSheet.glide = (glide);
    }
}
