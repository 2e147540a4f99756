/*
 * Data-source contract for the permission-type screen. It declares no methods.
 */
package co.brivedex.shoppingapp.features.activities.permissionType;

public interface PermissionTypeRepository {

}
