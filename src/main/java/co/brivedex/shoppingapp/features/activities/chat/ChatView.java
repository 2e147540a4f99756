/*
 * Callbacks a chat presenter uses to show the message list, a newly sent message, a text notice
 * and the loading state.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.shoppingapp.common.base.BaseView;

import java.util.List;

public interface ChatView extends BaseView<ChatPresenter> {

    void showMessages(List<ChatMessage> messages);

    void onMessageSent(ChatMessage message);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
