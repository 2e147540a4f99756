/*
 * Assigns the given ApiInterface to the package-visible apiInterface field of a
 * NewAddressActivity, with no null check.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class NewAddressInjector {

    public static void setApiInterface(NewAddressActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
