package co.brivedex.shoppingapp.features.activities.phoneNumber;

import co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse;
import co.brivedex.shoppingapp.common.base.BaseView;

/**
 * Callbacks the presenter drives during a load: progress, the result list, a server message or a
 * server error.
 */
public interface PhoneNumberView extends BaseView<PhoneNumberPresenter> {
    void showMessage(String message);
    void showServerError();
    void hideProgress();
    void showProgress();
    void showPhoneNumbers(ContactListResponse contactListResponse);
}
