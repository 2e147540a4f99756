/*
 * Static setters that write dependencies into an activity's package-visible fields. For them to
 * compile, requestManager, apiInterface and store must not be private.
 */
package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class AddMedicineActivityInjector {

    public static void setRequestManager(AddMedicineActivity activity, RequestManager requestManager) {

        activity.requestManager = requestManager;
    }

    public static void setApiInterface(AddMedicineActivity activity, ApiInterface apiInterface) {

        activity.apiInterface = apiInterface;
    }

    public static void setStore(AddMedicineActivity activity, SessionManager store) {

        activity.store = store;
    }

}
