package co.brivedex.shoppingapp.features.activities.uploadImage;

import com.bumptech.glide.RequestManager;

import co.brivedex.shoppingapp.session.SessionManager;

public final class UploadPrescriptionImageInjector {

    public static void injectRequestManager(UploadPrescriptionImageActivity uploadImageActivity, RequestManager requestManager) {
        uploadImageActivity.requestManager = requestManager;
    }

    public static void injectSessionManager(UploadPrescriptionImageActivity uploadImageActivity, SessionManager sessionManager) {
        uploadImageActivity.sessionManager = sessionManager;
    }
}
