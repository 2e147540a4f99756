/*
 * Assigns the given Glide request manager to the news details sheet's glide field.
 */
package co.brivedex.shoppingapp.Sheets;

import com.bumptech.glide.RequestManager;

public final class NewsDetailsSheetInjector {

    public static void inject(NewsDetailsSheet newsDetailsSheet, RequestManager glide) {
        newsDetailsSheet.glide = glide;
    }
}
