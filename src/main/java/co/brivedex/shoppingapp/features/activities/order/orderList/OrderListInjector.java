/*
 * Static setters that put the order list screen's ApiInterface and SessionManager into its
 * package-visible fields. Each setter assigns exactly one field.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

public final class OrderListInjector {

    public static void setApiService(OrderListActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(OrderListActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
}
