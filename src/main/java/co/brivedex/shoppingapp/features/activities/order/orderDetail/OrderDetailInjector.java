/*
 * Static setters that write the activity's package-private requestManager, apiService and
 * currencyConfig fields; the session manager is stored in the field named currencyConfig.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class OrderDetailInjector {

    public static void setRequestManager(OrderDetailActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }

    public static void setApiService(OrderDetailActivity activity, ApiInterface apiService) {
        activity.apiService = apiService;
    }

    public static void setSessionManager(OrderDetailActivity activity, SessionManager sessionManager) {
        activity.currencyConfig = sessionManager;
    }
}
