/*
 * Assigns each dependency straight to a package-private @Inject field of an
 * UploadPrescriptionImageActivity, which requires this class to be in the same package.
 * requestManager must be set before the activity builds its grid adapter.
 */
package co.brivedex.shoppingapp.features.activities.uploadImage;

import com.bumptech.glide.RequestManager;

import co.brivedex.shoppingapp.session.SessionManager;

public final class UploadPrescriptionImageInjector {

    public static void injectRequestManager(UploadPrescriptionImageActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }

    public static void injectSessionManager(UploadPrescriptionImageActivity activity, SessionManager sessionManager) {
        activity.sessionManager = sessionManager;
    }
}
