/*
 * Declares the chat server calls: loading the chat list for a support request and sending a
 * message, each returned as an Observable for the caller to subscribe to.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.MessageResponse;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportRequest;

import io.reactivex.Observable;

public interface ChatRepository {

    Observable<Chat> getChatList(SupportRequest request);

    Observable<SendChat> sendMessage(MessageResponse message);
}
