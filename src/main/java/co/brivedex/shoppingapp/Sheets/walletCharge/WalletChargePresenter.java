/*
 * Runs the wallet payment and bank-list requests through the repository and reports each outcome
 * to the view. Both methods follow one pattern. The repository call runs on the io scheduler,
 * results come back on the Android main thread, and each subscription is added to a shared
 * CompositeDisposable. A response counts as a success only when its success code is 1; any other
 * code shows the server's user message, and a thrown error shows a generic server error. onDestroy
 * disposes every subscription still held, so it belongs where the view goes away.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.payment.BankListResponse;
import co.brivedex.shoppingapp.data.payment.PaymentRequest;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

public class WalletChargePresenter implements WalletChargeContract {
    /**
     * The presenter's only link to the screen; every callback below calls into it on the main
     * thread.
     */
    private final WalletChargeView view;
    private final WalletChargeRepository repository;
    /**
     * Holds every subscription made by pay and loadBankList until onDestroy clears them.
     */
    private final CompositeDisposable disposables;

    public WalletChargePresenter(WalletChargeView view, WalletChargeRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Registers itself with the view during construction, so the view has its presenter as
        // soon as this object exists.
        view.setPresenter(this);
    }

    @Override
    public void pay(PaymentRequest params) {
        repository
                .pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<ResponseMessage>() {
                            @Override
                            protected void onStart() {
                                view.showLoading();
                            }

                            @Override
                            protected void onFailure(Throwable e) {
                                view.hideLoading();
                                view.showServerError();
                                Log.d("onError", ": " + e.getMessage());
                            }

                            @Override
                            protected void onFinish() {
                                view.onRequestFinished();
                            }

                            @Override
                            protected void onResult(ResponseMessage data) {
                                // Only the exact value 1 means success; 0 or any other code falls
                                // to the error branch.
                                if (data.getSuccess() == 1) {
                                    view.onPaySuccess(data);
                                } else {
                                    // The empty-string prefix turns the message into a String, so
                                    // a null message shows as the text null.
                                    view.showError("" + data.getUser_message());
                                }
                            }

                            // Keeping the Disposable lets onDestroy cancel a payment still in
                            // flight.
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }
                        });
    }

    @Override
    public void loadBankList() {
        repository.getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BankListResponse>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        view.hideLoading();
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onResult(BankListResponse response) {
                        if (response.getSuccess() == 1) {
                            view.showBankList(response);
                        } else {
                            view.showError("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // Both hooks are empty, so loading the bank list shows no loading indicator,
                    // although onFailure still calls hideLoading.
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // clear() disposes every held subscription but leaves the container usable, so new
        // requests can still be started and tracked afterwards.
        disposables.clear();
    }
}
