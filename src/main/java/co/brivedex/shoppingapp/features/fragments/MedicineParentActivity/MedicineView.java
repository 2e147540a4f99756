/*
 * Callbacks the medicine presenter uses to drive the fragment: progress, messages, server errors
 * and the loaded menu.
 */
package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.data.menu.ApiResponse;

public interface MedicineView extends BaseView<MedicinePresenter> {

	void showMessage(String message);

	void showServerError();

	void hideProgress();

	void showProgress();

	void showMenu(ApiResponse menuResponse);


}
