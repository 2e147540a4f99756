package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.order.BankPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.response.menu.ApiResponse;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

import i.b.l_2;

public class OrderDetailRemoteDataSource implements OrderDetailDataSource
{
    private static ApiInterface apiService;
    private static OrderDetailRemoteDataSource instance;

    private OrderDetailRemoteDataSource()
    {
    }

    /**
     * A single shared instance. The ApiInterface is stored only on the first call, and later
     * arguments are ignored for the rest of the process.
     */
    public static OrderDetailRemoteDataSource getInstance(ApiInterface apiService)
    {
        if (instance == null)
        {
            OrderDetailRemoteDataSource.apiService = apiService;
            instance = new OrderDetailRemoteDataSource();
        }
        return instance;
    }

    @Override
    public l_2<ApiResponse> getAppMenu() {
        return apiService.getAppMenu();
    }


    @Override
    public l_2<ResponseMessage> orderPayment(int orderId, BankPaymentRequest bankPaymentRequest) {
        return apiService.orderPayment(orderId ,bankPaymentRequest);
    }

    @Override
    public l_2<OrderCreate> getOrderDetail(int orderId)
    {
        return apiService.getOrderDetail(orderId);
    }
}
