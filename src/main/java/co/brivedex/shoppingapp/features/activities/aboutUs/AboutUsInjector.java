/*
 * Assigns AboutUsActivity's package-private apiInterface and requestManager fields, one setter for
 * each.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import com.bumptech.glide.RequestManager;

public final class AboutUsInjector {

    public static void setApiInterface(AboutUsActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setRequestManager(AboutUsActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }
}
