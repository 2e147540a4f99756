/*
 * Forwards both chat calls to an API interface kept in static fields, so one shared instance
 * serves every caller.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.MessageResponse;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportRequest;

import io.reactivex.Observable;

public class ChatRepositoryImpl implements ChatRepository {

    private static ChatRepositoryImpl instance;
    private static ApiInterface apiService;

    private ChatRepositoryImpl() {
    }

    /**
     * Only the first call stores its apiInterface; later calls return the existing instance and
     * ignore their argument.
     */
    public static ChatRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService = apiInterface;
            instance = new ChatRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<Chat> getChatList(SupportRequest request) {
        // Returns the API's Observable unchanged, so the subscriber chooses the threads it runs
        // on.
        return apiService.getChatList(request);
    }

    @Override
    public Observable<SendChat> sendMessage(MessageResponse message) {
        return apiService.sendChatToWorker(message);
    }
}
