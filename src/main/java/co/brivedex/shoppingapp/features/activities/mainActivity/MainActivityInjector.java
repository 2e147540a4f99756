/*
 * Static setters that each assign one of MainActivity's five package-private dependency fields:
 * the Room database, the session manager, the Glide RequestManager, the API interface and
 * Retrofit. Each stores the reference it receives, and a repeated call replaces the earlier value.
 * The order of calls does not matter because none reads another field.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;
import retrofit2.Retrofit;

public final class MainActivityInjector {

    public static void setAppDatabase(MainActivity target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }

    public static void setSessionManager(MainActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRequestManager(MainActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(MainActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setRetrofit(MainActivity target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
}
