package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface ProfilePresenter extends BasePresenter {

    /**
     * Loads the menu response and hands it to the view.
     */
    void subscribe();

    void unsubscribe();
}
