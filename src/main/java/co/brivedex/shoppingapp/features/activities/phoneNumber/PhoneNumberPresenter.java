/*
 * Presenter contract for the phone-number screen, which adds a single request to load the contact
 * list.
 */
package co.brivedex.shoppingapp.features.activities.phoneNumber;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface PhoneNumberPresenter extends BasePresenter {
    void loadPhoneNumbers();
}
