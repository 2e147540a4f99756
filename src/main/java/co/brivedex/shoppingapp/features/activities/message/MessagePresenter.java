/*
 * Contract the inbox screen uses to request notifications and to end pending requests.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.common.base.BasePresenter;

/**
 * Loads the user's inbox.
 */
public interface MessagePresenter extends BasePresenter {

    void getNotifications();

    void destroy();
}
