/*
 * Static setters that write the profile edit fragment's package-private dependency fields from
 * outside the class. Each one only assigns its argument, so a null passed in is stored as it is,
 * and none of them checks the target.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class ProfileEditInjector {

    public static void setSessionManager(ProfileEditFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRequestManager(ProfileEditFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(ProfileEditFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
