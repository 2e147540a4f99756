/*
 * Callbacks that WalletChargeSheet implements for its presenter: loading toggles, error messages,
 * the fetched bank list, and the pay result, whose bank_url the sheet opens.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.data.payment.BankListResponse;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

public interface WalletChargeView extends BaseView<WalletChargeContract> {

    void showLoading();

    void hideLoading();

    void onRequestFinished();

    void onPaySuccess(ResponseMessage data);

    void showError(String message);

    void showServerError();

    void showBankList(BankListResponse response);
}
