/*
 * Callbacks the add-phone presenter makes on its sheet: success with the server response, a
 * message, a server error, and the start and end of loading.
 */
package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface AddPhoneView extends BaseView<AddPhonePresenter> {


    void onSubmitSuccess(ApiResponse apiResponse);

    void showMessage(String message);

    void showServerError();

    void showLoading();

    void hideLoading();

}
