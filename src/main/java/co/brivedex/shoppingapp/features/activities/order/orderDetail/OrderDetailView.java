/*
 * Callbacks through which the order screen receives loading state, messages, errors, the loaded
 * order, wallet data and payment results.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.data.menu.ApiResponse;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

public interface OrderDetailView extends BaseView<OrderDetailPresenter> {

    void showOrderDetail(OrderCreate orderCreate);

    void showMessage(String msg);

    void showServerError();

    void hideLoading();

    void showLoading();
    void setWalletInfo(ApiResponse response);

    void showPaymentResult(ResponseMessage responseMessage);
}
