/*
 * Static setters that write the session manager, Glide request manager and API interface into
 * NewsFragment's package-private fields, one per call. They store whatever they are given,
 * including null.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class NewsFragmentInjector {

    public static void setSessionManager(NewsFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRequestManager(NewsFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(NewsFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
