/*
 * Load, delete-by-id and dispose operations that SelectAddressActivity invokes on its presenter.
 */
package co.brivedex.shoppingapp.features.activities.address.selectAddress;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface SelectAddressPresenter extends BasePresenter {
    void loadAddresses();

    void deleteAddress(int addressId);

    void dispose();
}
