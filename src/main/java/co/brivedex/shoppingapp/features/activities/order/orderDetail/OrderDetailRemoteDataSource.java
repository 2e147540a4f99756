/*
 * Process-wide singleton that forwards each data-source call unchanged to the API interface.
 * getInstance stores the ApiInterface only on its first call, in a static field, so later calls
 * with another interface get the same instance, still using the first one.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.order.BankPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.data.menu.ApiResponse;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

import io.reactivex.Observable;

public class OrderDetailRemoteDataSource implements OrderDetailDataSource
{
    /**
     * Static, so shared by every caller of getInstance.
     */
    private static ApiInterface apiService;
    private static OrderDetailRemoteDataSource instance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private OrderDetailRemoteDataSource()
    {
    }

    public static OrderDetailRemoteDataSource getInstance(ApiInterface apiService)
    {
        // The check and the assignment are not synchronized.
        if (instance == null)
        {
            OrderDetailRemoteDataSource.apiService = apiService;
            instance = new OrderDetailRemoteDataSource();
        }
        return instance;
    }

    @Override
    public Observable<ApiResponse> getAppMenu() {
        return apiService.getAppMenu();
    }


    @Override
    public Observable<ResponseMessage> orderPayment(int orderId, BankPaymentRequest bankPaymentRequest) {
        return apiService.orderPayment(orderId ,bankPaymentRequest);
    }

    @Override
    public Observable<co.brivedex.shoppingapp.Models.BaseModel.ApiResponse> rejectOrder(int orderId) {
        return apiService.rejectOrder(orderId);
    }

    @Override
    public Observable<OrderCreate> getOrderDetail(int orderId)
    {
        return apiService.getOrderDetail(orderId);
    }
}
