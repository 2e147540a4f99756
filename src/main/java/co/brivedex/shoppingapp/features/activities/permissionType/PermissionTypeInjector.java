/*
 * Static setters that copy each injected dependency straight into the matching package-visible
 * field of PermissionTypeActivity.
 */
package co.brivedex.shoppingapp.features.activities.permissionType;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class PermissionTypeInjector {

    /**
     * Each setter overwrites the field with no checks, so passing null stores null.
     */
    public static void injectRequestManager(PermissionTypeActivity activity, RequestManager requestManager) { activity.requestManager = requestManager; }

    public static void injectApiService(PermissionTypeActivity activity, ApiInterface apiService) {
        activity.apiService = apiService;
    }

    public static void injectSessionManager(PermissionTypeActivity activity, SessionManager sessionManager) {
        activity.sessionManager = sessionManager;
    }
}
