/*
 * Injects its dependencies in onCreate and immediately routes to another screen, without setting a
 * layout of its own.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.AuthorizationChecks;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.session.SessionManager;

/**
 * Launcher: opens the main screen when a login is stored, else the login screen.
 */
public class SplashScreen extends AppCompatActivity {

    ApiInterface apiInterface;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the check below, which reads sessionManager.
        App.getInstance().getComponent().injectSplashScreen(this);
        // Runs on every launch; the screen that opens depends only on
        // AuthorizationChecks.hasLoginToken for the injected sessionManager.
        ActivityNavigator.openActivity(this,
            AuthorizationChecks.hasLoginToken(sessionManager) ? MainActivity.class : LoginActivity.class, true);
    }
}
