/*
 * Static setters that write the session manager, Glide request manager and API interface into
 * HomeFragment's package-private fields, one dependency per call. They keep no state and can be
 * called in any order.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class HomeFragmentInjector {

    public static void setSessionManager(HomeFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRequestManager(HomeFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(HomeFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
