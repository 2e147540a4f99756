/*
 * Lists what the profile presenter calls on its screen: loading state, errors, messages and the
 * fetched response.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.data.menu.ApiResponse;

public interface ProfileView extends BaseView<ProfilePresenter> {


    void showMessage(String message);

    void showError();

    void showLoading();

    void hideLoading();

    void showProfile(ApiResponse response);
}
