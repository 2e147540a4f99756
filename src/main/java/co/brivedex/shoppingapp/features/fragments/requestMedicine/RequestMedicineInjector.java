/*
 * Static setters for the request-medicine fragment's dependencies; each is a plain assignment with
 * no check.
 */
package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class RequestMedicineInjector {

    public static void setApiInterface(RequestMedicineFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(RequestMedicineFragment target, SessionManager sessionManager) {
        // The session manager is stored in the field named preferenceManager.
        target.preferenceManager = sessionManager;
    }

    public static void setRequestManager(RequestMedicineFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }
}
