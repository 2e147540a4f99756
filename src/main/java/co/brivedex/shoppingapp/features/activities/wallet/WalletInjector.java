/*
 * Static setters that put the wallet screen's SessionManager and ApiInterface into its
 * package-visible fields. Each setter assigns exactly one field.
 */
package co.brivedex.shoppingapp.features.activities.wallet;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

public final class WalletInjector {

    public static void setSessionManager(WalletActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setApiInterface(WalletActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
