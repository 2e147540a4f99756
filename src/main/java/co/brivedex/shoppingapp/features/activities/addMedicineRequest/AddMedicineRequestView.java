/*
 * Callbacks the presenter uses to drive the screen: the success dialog, message and server-error
 * display, and the loading state.
 */
package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface AddMedicineRequestView extends BaseView<AddMedicineRequestPresenter>
{
    void onSubmitSuccess(SubmitMedicineRequestResponse response);
    void showMessage(String message);
    void showServerError();
    void hideLoading();
    void showLoading();



}
