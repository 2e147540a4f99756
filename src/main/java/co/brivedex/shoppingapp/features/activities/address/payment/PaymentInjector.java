/*
 * Provides one static setter per PaymentActivity field, each writing the given object straight
 * into that package-visible field with no null check.
 */
package co.brivedex.shoppingapp.features.activities.address.payment;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

/**
 * Sitting in PaymentActivity's package lets these static methods write its package-private fields;
 * the class itself holds no state.
 */
public final class PaymentInjector {

    public static void setApiInterface(PaymentActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setSessionManager(PaymentActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setAppDatabase(PaymentActivity target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }

    public static void setRequestManager(PaymentActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }
}
