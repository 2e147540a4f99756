/*
 * Static setters that put the ApiInterface, the Glide RequestManager and the SessionManager into
 * the rating screen's package-visible fields. Each setter assigns exactly one field on the given
 * activity and does nothing else.
 */
package co.brivedex.shoppingapp.features.activities.rate;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class RateServiceInjector {

    public static void setApiInterface(RateServiceActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setRequestManager(RateServiceActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setSessionManager(RateServiceActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
}
