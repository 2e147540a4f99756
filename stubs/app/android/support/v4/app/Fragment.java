package android.support.v4.app;

import android.content.Intent;

/**
 * Stand-in for the support-library Fragment that the image picker (com.kbeanie:multipicker)
 * names in its fragment constructors. The app passes an Activity, so these are never used.
 */
public class Fragment {

    public FragmentActivity getActivity() {
        return null;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
    }
}
