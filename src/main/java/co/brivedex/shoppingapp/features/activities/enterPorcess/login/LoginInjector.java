/*
 * Static setters that write LoginActivity's package-private dependency fields; apiInterface must
 * be set before the activity sends its request.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.login;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

public final class LoginInjector {

    public static void setApiInterface(LoginActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(LoginActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
}
