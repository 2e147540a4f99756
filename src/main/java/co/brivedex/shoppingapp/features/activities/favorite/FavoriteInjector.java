/*
 * Static setters that each assign one of FavoriteActivity's four package-private dependency
 * fields.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class FavoriteInjector {

    /**
     * Stores the database reference as given; calling it again replaces the earlier value.
     */
    public static void setAppDatabase(FavoriteActivity target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }

    public static void setRequestManager(FavoriteActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setSessionManager(FavoriteActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    /**
     * Same pattern for the API interface; the setters can run in any order because none reads
     * another field.
     */
    public static void setApiInterface(FavoriteActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
