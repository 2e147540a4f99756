/*
 * Lazily created singleton that forwards order-detail requests to an ApiInterface.
 */
package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.order.OrderCreate;

import io.reactivex.Observable;

public class OrderDetailRepositoryImpl implements OrderDetailRepository {

    private static ApiInterface apiInterface;
    private static OrderDetailRepositoryImpl instance = null;

    private OrderDetailRepositoryImpl() {
    }

    /**
     * The api is stored only on the first call. Later calls ignore their argument and return the
     * existing instance, so the first ApiInterface passed in stays in use.
     */
    public static OrderDetailRepositoryImpl getInstance(ApiInterface api) {

        if (instance == null) {
            apiInterface = api;
            instance = new OrderDetailRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<OrderCreate> getOrderDetail(int requestId) {

        return apiInterface.getOrderDetail(requestId);
    }
}
