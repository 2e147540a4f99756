package co.brivedex.shoppingapp.Sheets.walletCharge;

import android.util.Log;

import co.brivedex.shoppingapp.common.rx.BaseObserver;
import co.brivedex.shoppingapp.data.wallet.BankListResponse;
import co.brivedex.shoppingapp.data.wallet.PaymentRequest;
import co.brivedex.shoppingapp.data.wallet.ResponseMessage;

/**
 * Presenter for the wallet-charge sheet. One disposables instance is shared by every request it
 * starts.
 */
public class WalletChargePresenter implements WalletChargeContract {
    private final WalletChargeView view;
    private final WalletChargeRepository repository;
    private final i.b.a0.b disposables;

    public WalletChargePresenter(WalletChargeView view, WalletChargeRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new i.b.a0.b();
        // The presenter registers itself with the view as soon as it is built, so the view can
        // call it once construction returns.
        view.setPresenter(this);
    }

    @Override
    public void pay(PaymentRequest params) {
        // The four overridden hooks below only drive the view: loading, error, finish, and result.
        repository
                .pay(params)
                .subscribeOn(i.b.h0.a.b())
                .observeOn(i.b.z.b.a.a())
                .subscribe(
                        new BaseObserver<ResponseMessage>() {
                            @Override
                            protected void a() {
                                view.showLoading();
                            }

                            @Override
                            protected void b(Throwable e) {
                                view.hideLoading();
                                Log.d("onError", ": " + e.getMessage());
                            }

                            @Override
                            protected void d() {
                                view.onRequestFinished();
                            }

                            @Override
                            protected void c(ResponseMessage data) {
                                // Only a success value of exactly 1 counts as paid. Any other
                                // value, including 0, shows the server's user message instead.
                                if (data.getSuccess() == 1) {
                                    view.onPaySuccess(data);
                                } else {
                                    // The empty-string concatenation always yields a String. A
                                    // null user message shows as the text "null".
                                    view.showError("" + data.getUser_message());
                                }
                            }

                            @Override
                            public void onSubscribe(i.b.a0.c_2 d) {
                                // Each subscription is handed to the shared disposables object,
                                // alongside those from loadBankList.
                                disposables.c(d);
                            }
                        });
    }

    @Override
    public void loadBankList() {
        // Unlike pay, this request never shows the loading indicator. Only its error path hides
        // it.
        repository.getBankList()
                .subscribeOn(i.b.h0.a.b())
                .observeOn(i.b.z.b.a.a())
                .subscribe(new BaseObserver<BankListResponse>() {
                    @Override
                    protected void b(Throwable e) {
                        view.hideLoading();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void c(BankListResponse response) {
                        // As in pay, only a success value of 1 reaches showBankList.
                        if (response.getSuccess() == 1) {
                            view.showBankList(response);
                        } else {
                            view.showError("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(i.b.a0.c_2 d) {
                        disposables.c(d);
                    }

                    // Left empty: no loading or finish handling for the bank list.
                    @Override
                    protected void a() {
                    }

                    @Override
                    protected void d() {
                    }
                });
    }


}
