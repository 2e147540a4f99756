/*
 * Static setters that put a RequestManager, ApiInterface or SessionManager into the activity's
 * package-private fields. apiInterface has to be in place before injectDependencies builds the
 * repository from it.
 */
package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class MedicineRequestDetailInjector {
    public static void setRequestManager(MedicineRequestDetailActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiInterface(MedicineRequestDetailActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setSessionManager(MedicineRequestDetailActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
