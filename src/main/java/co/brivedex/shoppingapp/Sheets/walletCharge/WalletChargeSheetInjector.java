/*
 * Static setters that write a RequestManager, an ApiInterface and a SessionManager straight into
 * the matching fields of a WalletChargeSheet. Other code can supply these dependencies without a
 * constructor, and each call replaces what the field held.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class WalletChargeSheetInjector {
    public static void setRequestManager(WalletChargeSheet target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(WalletChargeSheet target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(WalletChargeSheet target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
}
