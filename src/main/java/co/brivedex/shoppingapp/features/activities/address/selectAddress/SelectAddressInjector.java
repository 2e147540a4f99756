/*
 * Static setters, named inject*, that write the RequestManager, SessionManager and ApiInterface
 * into SelectAddressActivity's package-visible fields. The ApiInterface one affects ordering: the
 * activity reads that field right after the component call to build its repository.
 */
package co.brivedex.shoppingapp.features.activities.address.selectAddress;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class SelectAddressInjector {

    public static void injectRequestManager(SelectAddressActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void injectPreferences(SelectAddressActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void injectApiService(SelectAddressActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
