package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import co.brivedex.shoppingapp.Models.order.OrderCreate;

import i.b.l_2;

/**
 * Source of one request's order detail, returned as an l_2 of OrderCreate.
 */
public interface OrderDetailRepository {
    l_2<OrderCreate> getOrderDetail(int requestId);
}
