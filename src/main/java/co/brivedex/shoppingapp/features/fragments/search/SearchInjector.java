/*
 * Static setters that write the search fragment's package-private dependency fields, one field per
 * setter. Each is a plain assignment with no null check, and sharing the fragment's package is
 * what gives them access.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class SearchInjector {

    public static void setRequestManager(SearchFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setSessionManager(SearchFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setAppDatabase(SearchFragment target, AppDatabase appDatabase) {
        target.appDatabase = appDatabase;
    }

    public static void setApiInterface(SearchFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
