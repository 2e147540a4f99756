/*
 * Static setters that assign the sub-category fragment's three package-private dependency fields,
 * one each, with no checks. This works because they share the fragment's package.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class SubCategoryInjector {

    public static void setApiInterface(SubCategoryFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(SubCategoryFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRequestManager(SubCategoryFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }
}
