/*
 * Presenter contract for the permission-type screen. It adds nothing to BasePresenter.
 */
package co.brivedex.shoppingapp.features.activities.permissionType;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface PermissionTypePresenter extends BasePresenter {
}
