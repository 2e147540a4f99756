/*
 * Declares the four server calls of the order screen as RxJava Observables: detail, payment, app
 * menu and rejection.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.order.BankPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.data.menu.ApiResponse;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

import io.reactivex.Observable;

public interface OrderDetailDataSource {

    Observable<OrderCreate> getOrderDetail(int orderId);

    Observable<ResponseMessage> orderPayment(int orderId ,BankPaymentRequest bankPaymentRequest);
    Observable<ApiResponse> getAppMenu();

    /**
     * Uses the BaseModel ApiResponse, not the imported menu type.
     */
    Observable<co.brivedex.shoppingapp.Models.BaseModel.ApiResponse> rejectOrder(int orderId);
}
