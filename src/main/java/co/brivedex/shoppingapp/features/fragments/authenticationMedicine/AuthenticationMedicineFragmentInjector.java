/*
 * Static setters that write each @Inject field of AuthenticationMedicineFragment directly, one
 * method per field, which works because the fields are package-private and this class is in the
 * same package.
 */
package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class AuthenticationMedicineFragmentInjector {

  public static void setGlideRequestManager(AuthenticationMedicineFragment instance, RequestManager glideRequestManager) {
    instance.glideRequestManager = glideRequestManager;
  }

  public static void setApiInterface(AuthenticationMedicineFragment instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void setSessionManager(AuthenticationMedicineFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
