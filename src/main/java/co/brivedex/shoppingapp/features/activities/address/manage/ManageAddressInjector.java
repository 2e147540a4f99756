/*
 * Assigns the given ApiInterface to ManageAddressActivity's package-visible apiInterface field,
 * which loadAddresses and onAddressDeleted then call.
 */
package co.brivedex.shoppingapp.features.activities.address.manage;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class ManageAddressInjector {

    public static void setApiInterface(ManageAddressActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
