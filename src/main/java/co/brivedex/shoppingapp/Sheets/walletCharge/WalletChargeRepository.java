/*
 * Thin pass-through over ApiInterface for wallet charging: pay sends the request through
 * setWalletChargeRequest, and getBankList fetches the gateways. Neither adds scheduling or
 * caching.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.data.payment.BankListResponse;
import co.brivedex.shoppingapp.data.payment.PaymentRequest;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

import io.reactivex.Observable;

public class WalletChargeRepository {
    private static WalletChargeRepository instance;
    private final ApiInterface apiInterface;

    private WalletChargeRepository(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * Lazy singleton held in a static field: the first call's apiInterface is kept, and the
     * arguments of later calls are ignored.
     */
    public static WalletChargeRepository getInstance(ApiInterface apiInterface) {
        if (instance == null)
            instance = new WalletChargeRepository(apiInterface);
        return instance;
    }

    public Observable<ResponseMessage> pay(PaymentRequest params) {
        return apiInterface.setWalletChargeRequest(params);
    }

    public Observable<BankListResponse> getBankList() {
        return apiInterface.getBankList();
    }
}
