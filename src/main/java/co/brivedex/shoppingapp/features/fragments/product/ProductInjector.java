/*
 * Static setters that assign ProductFragment's four dependency fields, one per call. They keep no
 * state and check nothing, so a null argument is stored as null. Any field never set stays null.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class ProductInjector {

    public static void setApiInterface(ProductFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(ProductFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setAppDatabase(ProductFragment target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }

    public static void setRequestManager(ProductFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }
}
