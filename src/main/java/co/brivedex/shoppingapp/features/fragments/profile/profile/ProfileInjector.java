/*
 * Static setters that fill the profile fragment's four package-private dependency fields, one
 * setter per field. They can reach those fields only because they share the fragment's package,
 * and each assigns its argument without a check.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class ProfileInjector {

    public static void setSessionManager(ProfileFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRequestManager(ProfileFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(ProfileFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setAppDatabase(ProfileFragment target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }
}
