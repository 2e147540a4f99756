/*
 * onCreate stores this object in the static instance field, empties the visible-screen set, then
 * makes one AppDependencies and builds the AppComponent from it. getSession and the component
 * therefore share the same lazily made SessionManager. The static getters getContext and
 * getSession read the instance field, so they work only after onCreate has run. The RxBus is
 * created when the class loads and does not wait for onCreate.
 */
package co.brivedex.shoppingapp;

import android.app.Application;
import android.content.Context;

import co.brivedex.shoppingapp.Injection.AppComponent;
import co.brivedex.shoppingapp.Injection.AppComponentImpl;
import co.brivedex.shoppingapp.Injection.AppDependencies;
import co.brivedex.shoppingapp.model.RxBus;
import co.brivedex.shoppingapp.session.SessionManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The application: builds the injection component, holds the one event bus and remembers which
 * screens are visible, so a notification can refresh an open screen instead of opening it again.
 */
public class App extends Application {

    private static App instance;
    private static final RxBus rxBus = new RxBus();
    /**
     * Screen names are added by onScreenResume and removed by onScreenDestroy. Adding a name that
     * is already present keeps a single entry, so one remove clears it.
     */
    private static final Set<String> activeScreens = new HashSet<>();
    private AppComponent component;
    private AppDependencies dependencies;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        activeScreens.clear();
        // This is built before the component because the builder's setDependencies takes it.
        dependencies = new AppDependencies(this);
        component = AppComponentImpl.builder().setDependencies(dependencies).build();
    }

    public static App getInstance() {
        return instance;
    }

    public AppComponent getComponent() {
        return component;
    }

    public static RxBus getRxBus() {
        return rxBus;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static SessionManager getSession() {
        return instance.dependencies.sessionManager();
    }

    public static void onScreenResume(String screen) {
        activeScreens.add(screen);
    }

    public static void onScreenDestroy(String screen) {
        activeScreens.remove(screen);
    }

    public static boolean isScreenActive(String screen) {
        return activeScreens.contains(screen);
    }
}
