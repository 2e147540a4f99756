/*
 * Supplies the user's notifications from the server as an Observable.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Models.Messages.Messages;

import io.reactivex.Observable;

public interface MessageRepository {

    Observable<Messages> getNotifications();
}
