/*
 * An activity holding an API interface, a session manager and a Retrofit instance, each assigned
 * through OtpCodeWithRegisterInjector.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import androidx.appcompat.app.AppCompatActivity;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import retrofit2.Retrofit;

public class OtpCodeWithRegister extends AppCompatActivity {

    ApiInterface apiInterface;
    SessionManager sessionManager;
    Retrofit retrofit;
}
