/*
 * Forwards the notifications request to an API interface held in a static field.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.Messages.Messages;

import io.reactivex.Observable;

public class MessageRepositoryImpl implements MessageRepository {

    private static MessageRepositoryImpl instance;
    private static ApiInterface apiService;

    private MessageRepositoryImpl() {
    }

    /**
     * Only the first call stores its apiInterface; later calls return the existing instance and
     * ignore their argument.
     */
    public static MessageRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService = apiInterface;
            instance = new MessageRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<Messages> getNotifications() {
        return apiService.getNotifications();
    }
}
