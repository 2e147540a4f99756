package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support-library FragmentActivity returned by the stand-in Fragment.
 */
public class FragmentActivity extends Activity {
}
