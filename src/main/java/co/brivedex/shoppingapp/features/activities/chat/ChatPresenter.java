package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.common.base.BasePresenter;

/**
 * Loads the support thread and sends the user's messages to it.
 */
public interface ChatPresenter extends BasePresenter {

    void getChatList();

    void sendMessage(String message);

    void destroy();
}
