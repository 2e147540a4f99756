/*
 * Static setters that assign OtpCodeWithRegister's three package-private dependency fields; each
 * stores the reference as given, and a later call replaces the earlier value.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import retrofit2.Retrofit;

public final class OtpCodeWithRegisterInjector {

    public static void setApiInterface(OtpCodeWithRegister target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(OtpCodeWithRegister target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRetrofit(OtpCodeWithRegister target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
