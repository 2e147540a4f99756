package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import co.brivedex.shoppingapp.Models.order.OrderCreate;

import io.reactivex.Observable;

/**
 * Source of one request's order detail, returned as an Observable of OrderCreate.
 */
public interface OrderDetailRepository {
    Observable<OrderCreate> getOrderDetail(int requestId);
}
