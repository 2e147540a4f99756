/*
 * Stores the given SessionManager in the payment type sheet's sessionManager field, replacing any
 * earlier value.
 */
package co.brivedex.shoppingapp.Sheets;

import co.brivedex.shoppingapp.session.SessionManager;

public final class PaymentTypeSheetInjector {

    public static void inject(PaymentTypeSheet paymentTypeSheet, SessionManager sessionManager) {
        paymentTypeSheet.sessionManager = sessionManager;
    }
}
