/*
 * Setters that each write one package-private injected field of CategoryFragment from the same
 * package, storing the argument as given.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class CategoryInjector {

    public static void setRequestManager(CategoryFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setSessionManager(CategoryFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setApiInterface(CategoryFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
