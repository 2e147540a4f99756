/*
 * Presenter contract for the medicine menu: one call that loads it.
 */
package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface MedicinePresenter extends BasePresenter {

	void fetchMenu();

}
