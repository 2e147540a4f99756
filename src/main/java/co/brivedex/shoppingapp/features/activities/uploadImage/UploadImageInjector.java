/*
 * Each static method assigns one dependency to a package-private @Inject field of an
 * UploadImageActivity; this works only because this class shares that package.
 */
package co.brivedex.shoppingapp.features.activities.uploadImage;

import com.bumptech.glide.RequestManager;

import co.brivedex.shoppingapp.session.SessionManager;

public final class UploadImageInjector {

    public static void injectRequestManager(UploadImageActivity uploadImageActivity, RequestManager requestManager) {
        uploadImageActivity.requestManager = requestManager;
    }

    public static void injectSessionManager(UploadImageActivity uploadImageActivity, SessionManager sessionManager) {
        uploadImageActivity.sessionManager = sessionManager;
    }
}
