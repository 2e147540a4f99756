package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.order.BankPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.response.menu.ApiResponse;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

import i.b.l_2;

/**
 * Backend calls used by the order detail presenter; OrderDetailRemoteDataSource passes each
 * straight to ApiInterface.
 */
public interface OrderDetailDataSource {

    l_2<OrderCreate> getOrderDetail(int orderId);

    l_2<ResponseMessage> orderPayment(int orderId ,BankPaymentRequest bankPaymentRequest);
    l_2<ApiResponse> getAppMenu();
}
