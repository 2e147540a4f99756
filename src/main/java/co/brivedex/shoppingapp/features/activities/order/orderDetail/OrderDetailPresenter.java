/*
 * Actions the order-detail screen asks of its presenter; OrderDetailActivity calls each of them.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Models.order.BankPaymentRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface OrderDetailPresenter extends BasePresenter
{

    void getOrderDetail(int orderId);

    void orderPayment(int orderId ,BankPaymentRequest bankPaymentRequest);
    void getAppMenu();

    void rejectOrder(int orderId);

}
