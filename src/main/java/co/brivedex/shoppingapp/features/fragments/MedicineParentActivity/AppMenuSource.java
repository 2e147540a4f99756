package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import co.brivedex.shoppingapp.data.menu.ApiResponse;

import i.b.l_2;

/**
 * Source of the app menu for the presenter; MenuRepository implements it.
 */
public interface AppMenuSource {

    l_2<ApiResponse> getMenu();

}
