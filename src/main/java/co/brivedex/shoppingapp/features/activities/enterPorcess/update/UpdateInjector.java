/*
 * Static setter that stores the given Glide RequestManager in UpdateActivity's package-private
 * field.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.update;

import com.bumptech.glide.RequestManager;

public final class UpdateInjector {

    public static void setRequestManager(UpdateActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }
}
