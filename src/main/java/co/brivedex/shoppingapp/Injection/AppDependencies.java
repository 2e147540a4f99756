/*
 * Each accessor builds its object from AppModule on the first call and returns that same object
 * afterwards. The methods are synchronized on this instance, so concurrent first calls still make
 * only one. retrofit() calls sessionManager(), so the HTTP client gets the shared session manager;
 * the cache, Gson and client are built only at that point.
 */
package co.brivedex.shoppingapp.Injection;

import android.app.Application;

import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.session.SessionManager;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

/**
 * The app-wide objects that AppComponentImpl hands to the screens, each made once from AppModule's
 * providers.
 */
public class AppDependencies {

    private final AppModule module = new AppModule();
    private final Application application;
    private SessionManager sessionManager;
    private RequestManager requestManager;
    private AppDatabase appDatabase;
    /**
     * Stays null until the first retrofit() call.
     */
    private Retrofit retrofit;

    public AppDependencies(Application application) {
        this.application = application;
    }

    public synchronized SessionManager sessionManager() {
        if (sessionManager == null)
            sessionManager = module.provideSessionManager(application);
        return sessionManager;
    }

    public synchronized RequestManager requestManager() {
        // The request options are built only here, once, as part of the Glide request manager.
        if (requestManager == null)
            requestManager = module.provideGlide(application, module.provideRequestOptions());
        return requestManager;
    }

    public synchronized AppDatabase appDatabase() {
        if (appDatabase == null)
            appDatabase = module.provideDatabase(application);
        return appDatabase;
    }

    public synchronized Retrofit retrofit() {
        if (retrofit == null)
            retrofit = module.provideRetrofit(module.provideGson(),
                module.provideOkHttpClient(module.provideCache(application), sessionManager()));
        return retrofit;
    }
}
