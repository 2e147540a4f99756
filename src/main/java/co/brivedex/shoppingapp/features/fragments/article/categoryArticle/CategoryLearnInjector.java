/*
 * Static setters for CategoryLearnFragment's fields. Note that the field names differ from the
 * setter names: the SessionManager goes into appStorage and the ApiInterface into apiService,
 * while the RequestManager keeps its own name.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class CategoryLearnInjector {

    public static void setSessionManager(CategoryLearnFragment target, SessionManager sessionManager) {
        target.appStorage = sessionManager;
    }

    public static void setRequestManager(CategoryLearnFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(CategoryLearnFragment target, ApiInterface apiInterface) {
        target.apiService = apiInterface;
    }
}
