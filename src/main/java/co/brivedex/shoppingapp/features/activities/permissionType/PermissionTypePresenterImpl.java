/*
 * Presenter for the permission-type screen. The constructor keeps only the view and registers this
 * presenter with it, and start has an empty body.
 */
package co.brivedex.shoppingapp.features.activities.permissionType;

public class PermissionTypePresenterImpl implements PermissionTypePresenter {
    private final PermissionTypeView view;


    public PermissionTypePresenterImpl(PermissionTypeView view, PermissionTypeRepository repository) {
        this.view = view;
        // The view receives this presenter before the constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

}
