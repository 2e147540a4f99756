/*
 * Lazily created singleton that keeps an ApiInterface in a static field shared by every caller.
 */
package co.brivedex.shoppingapp.features.activities.permissionType;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public class PermissionTypeRepositoryImpl implements PermissionTypeRepository {
    private static PermissionTypeRepositoryImpl instance = null;
    private static ApiInterface apiService;

    private PermissionTypeRepositoryImpl() {
    }

    /**
     * Only the first call stores service. Later calls return the existing instance and ignore
     * their argument, so passing a different service later has no effect.
     */
    public static PermissionTypeRepositoryImpl getInstance(ApiInterface service) {
        if (instance == null) {
            apiService = service;
            instance = new PermissionTypeRepositoryImpl();
        }
        return instance;
    }
}
