/*
 * Static setters that assign MedicineParentFragment's package-visible injected fields: the image
 * request manager, the API service and the session storage. Each call sets one field, does not
 * check the value and overwrites whatever the field held before.
 */
package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class FragmentDependencyInjector {
    public static void setRequestManager(
        MedicineParentFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiService(
        MedicineParentFragment instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }

    public static void setAppStorage(
        MedicineParentFragment instance, SessionManager appStorage) {
        instance.appStorage = appStorage;
    }
}
