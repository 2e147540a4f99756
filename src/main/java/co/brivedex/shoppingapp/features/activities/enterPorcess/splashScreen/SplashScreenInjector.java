/*
 * Static setters for SplashScreen's package-private fields; sessionManager must be set by the time
 * onCreate's login check reads it.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

public final class SplashScreenInjector {

    public static void setApiInterface(SplashScreen target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(SplashScreen target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
}
