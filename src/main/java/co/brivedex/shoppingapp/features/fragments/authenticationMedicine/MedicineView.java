/*
 * Callbacks through which MedicinePresenterImpl drives the form: loading state, messages, server
 * errors, success and profile display; setPresenter comes from BaseView.
 */
package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface MedicineView extends BaseView<MedicinePresenter> {

    void showMessage(String message);

    void showServerError();


    void hideLoading();

    void showLoading();

    void showSuccess();

    void showProfile(Profile profile);

}
