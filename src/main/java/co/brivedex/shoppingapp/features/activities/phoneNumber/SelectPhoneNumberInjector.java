/*
 * Static setter that copies the injected ApiInterface into the activity's package-visible field.
 */
package co.brivedex.shoppingapp.features.activities.phoneNumber;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class SelectPhoneNumberInjector {

    public static void injectApiService(SelectPhoneNumberActivity activity, ApiInterface apiService) {
        activity.apiService = apiService;
    }
}
