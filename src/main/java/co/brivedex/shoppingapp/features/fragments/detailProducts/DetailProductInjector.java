/*
 * Setters that each write one package-private injected field of DetailProductActivity from the
 * same package. apiInterface is the field the presenter's repository is built from.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class DetailProductInjector {

    public static void setSessionManager(DetailProductActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setAppDatabase(DetailProductActivity target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }

    public static void setRequestManager(DetailProductActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(DetailProductActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
