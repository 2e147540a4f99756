/*
 * Setters that each write one injected field of SubCategoryLearnFragment and store the argument as
 * given. They can reach those package-private fields because they share its package.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class SubCategoryLearnInjector {

    public static void setSessionManager(SubCategoryLearnFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRequestManager(SubCategoryLearnFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(SubCategoryLearnFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
