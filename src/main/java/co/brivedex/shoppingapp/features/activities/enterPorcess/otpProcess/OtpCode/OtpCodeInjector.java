/*
 * Static setters that write OtpCode's package-private fields; apiInterface and sessionManager must
 * both be set before verify runs, because a successful reply saves the login through
 * sessionManager.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import retrofit2.Retrofit;

public final class OtpCodeInjector {

    public static void setApiInterface(OtpCode target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(OtpCode target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRetrofit(OtpCode target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
