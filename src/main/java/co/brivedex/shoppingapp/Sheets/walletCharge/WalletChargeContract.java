/*
 * Presenter calls made by the wallet charge sheet: loadBankList during setup, and pay with an
 * amount and a gateway code.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.common.base.BasePresenter;
import co.brivedex.shoppingapp.data.payment.PaymentRequest;

public interface WalletChargeContract extends BasePresenter {

    void pay(PaymentRequest params);

    void loadBankList();
}
