package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.data.menu.ApiResponse;

import i.b.l_2;

/**
 * Source of the menu response that ProfilePresenterImpl passes to the profile view.
 */
public interface MenuRepository {
    l_2<ApiResponse> fetchMenu();
}
