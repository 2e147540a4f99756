/*
 * Drives the app's entry flow under Robolectric against the test server: the splash screen opens
 * login, a mobile number and its texted code lead to the main screen, and a missing number or a
 * wrong code shows the server's message and stores no login token. Each step clicks a button,
 * waits until the current activity has queued its next start, and then moves on with next.
 */
package co.brivedex.shoppingapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import co.brivedex.shoppingapp.AppTestSupport;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.zooland.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestSupport {

    /**
     * Builds a fresh SplashScreen through its full setup lifecycle, so each call is a new launch
     * of the app.
     */
    private Activity splash() {
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    @Test
    public void logsInWithTheTextedCodeAndOpensTheMainScreen() {
        Activity login = next(splash());
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.edtMobile)).setText("09120000001");
        login.findViewById(R.id.btnSend).performClick();
        // The send request completes asynchronously, so the test polls until the login screen has
        // queued the next activity.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity otp = next(login);
        assertEquals(OtpCode.class, otp.getClass());
        ((EditText) otp.findViewById(R.id.edtCode)).setText(server.otp("09120000001"));
        otp.findViewById(R.id.btnVerify).performClick();
        waitUntil(() -> org.robolectric.Shadows.shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class, next(otp).getClass());
        // A second launch skips login, which shows that the first pass's login was kept.
        assertEquals(MainActivity.class, next(splash()).getClass());
    }

    @Test
    public void anEmptyNumberOrAWrongCodeShowsTheServersMessage() {
        Activity login = next(splash());
        // Clicking send with the number field left empty should bring back the invalid-number
        // message.
        login.findViewById(R.id.btnSend).performClick();
        waitUntil(() -> shows(login, "شماره موبایل معتبر نیست"));
        ((EditText) login.findViewById(R.id.edtMobile)).setText("09120000002");
        login.findViewById(R.id.btnSend).performClick();
        waitUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity otp = next(login);
        ((EditText) otp.findViewById(R.id.edtCode)).setText("1");
        otp.findViewById(R.id.btnVerify).performClick();
        waitUntil(() -> shows(otp, "کد تایید اشتباه است"));
        // A failed verification must not leave a login token in the session.
        assertTrue(App.getSession().getLoginToken().isEmpty());
    }
}
