/*
 * Static setters place an ApiInterface and a SessionManager into a MedicineRulesFragment's
 * injected fields. They assign the fields directly, so those fields must stay non-private and in
 * this package.
 */
package co.brivedex.shoppingapp.features.fragments.medicine;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

public final class MedicineRulesFragmentInjector {

    public static void injectApiInterface(MedicineRulesFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void injectLocalStore(MedicineRulesFragment target, SessionManager localStore) {
        target.localStore = localStore;
    }
}
