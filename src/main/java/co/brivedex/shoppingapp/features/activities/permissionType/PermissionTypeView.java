package co.brivedex.shoppingapp.features.activities.permissionType;

import co.brivedex.shoppingapp.common.base.BaseView;

/**
 * Ties the permission screen to PermissionTypePresenter and declares no methods of its own.
 */
public interface PermissionTypeView  extends BaseView<PermissionTypePresenter> {
}
