/*
 * Callbacks MessagePresenterImpl uses to show the notification list, a notice text or null, and
 * the loading state.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Models.BaseModel.Notifications;
import co.brivedex.shoppingapp.common.base.BaseView;

import java.util.List;

public interface MessageView extends BaseView<MessagePresenter> {

    void showNotifications(List<Notifications> notifications);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
