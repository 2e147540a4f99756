/*
 * Callbacks through which the presenter updates the select-address screen: the loaded list, a
 * message, a server error and the progress view.
 */
package co.brivedex.shoppingapp.features.activities.address.selectAddress;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface SelectAddressView extends BaseView<SelectAddressPresenter> {
    void showAddresses(Address address);
    void showMessage(String message);
    void showServerError();
    void hideProgress();
    void showProgress();
}
