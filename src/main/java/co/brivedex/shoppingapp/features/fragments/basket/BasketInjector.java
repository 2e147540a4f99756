/*
 * Setters that each write one package-private injected field of BasketFragment, storing the
 * argument as given. They can reach those fields because they share its package.
 */
package co.brivedex.shoppingapp.features.fragments.basket;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class BasketInjector {

    public static void setRequestManager(BasketFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setSessionManager(BasketFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setAppDatabase(BasketFragment target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }

    public static void setApiInterface(BasketFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
