/*
 * Wraps four data-source calls. Each runs on an IO thread, is handled on the main thread and adds
 * its subscription to one CompositeDisposable that destroy clears. getOrderDetail remembers the
 * last requested id and sets loaded after the first successful reply, which lets start reload that
 * order. rejectOrder shows the server's message and reloads the order when the rejection succeeds.
 * getAppMenu passes a menu on to setWalletInfo only when it has results. The detail and payment
 * calls show loading on subscribe and hide it when finished.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.util.Log;

import co.brivedex.shoppingapp.Models.order.BankPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.data.menu.ApiResponse;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;

/**
 * Loads the order, pays it and reads the wallet balance from the app menu.
 */
public class OrderDetailPresenterImpl implements OrderDetailPresenter {

    private final OrderDetailView view;
    private final OrderDetailDataSource dataSource;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Id of the most recent getOrderDetail call, kept even when that call fails.
     */
    private int lastOrderId;
    /**
     * Becomes true after the first successful detail reply and is never reset, so start keeps
     * reloading lastOrderId from then on.
     */
    private boolean loaded;

    public OrderDetailPresenterImpl(OrderDetailView view, OrderDetailDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        view.setPresenter(this);
    }

    /**
     * Called on resume: an order shown before is loaded again, so a rating or payment made on
     * another screen shows.
     */
    @Override
    public void start() {
        // Before any successful load this does nothing, so the first load must come from the
        // screen calling getOrderDetail.
        if (loaded)
            getOrderDetail(lastOrderId);
    }

    @Override
    public void destroy() {
        disposables.clear();
    }

    @Override
    public void getOrderDetail(int orderId) {
        // Stored before the request is made, so a later start reloads this id even if a different
        // order was shown before.
        lastOrderId = orderId;
        dataSource.getOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderCreate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(OrderCreate response) {
                        // Needs both a success of 1 and non-null results; otherwise the user
                        // message is shown. Because of the string concatenation, a null message
                        // shows as the text null instead of throwing.
                        if (response.getSuccess() == 1 && response.getResults() != null) {
                            loaded = true;
                            view.showOrderDetail(response);
                        }
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        view.showServerError();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void orderPayment(int orderId, BankPaymentRequest bankPaymentRequest) {
        dataSource.orderPayment(orderId, bankPaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        view.showLoading();
                    }

                    @Override
                    protected void onResult(ResponseMessage response) {
                        // The response is passed on whatever its success value, and the view
                        // decides what to show.
                        view.showPaymentResult(response);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        view.showServerError();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void rejectOrder(int orderId) {
        // No loading indicator is shown while a rejection is in progress.
        dataSource.rejectOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<co.brivedex.shoppingapp.Models.BaseModel.ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onResult(co.brivedex.shoppingapp.Models.BaseModel.ApiResponse response) {
                        // The message is shown for both outcomes; only a success of 1 reloads the
                        // order, and that reload shows loading and may set loaded.
                        view.showMessage("" + response.getUser_message());
                        if (response.getSuccess() == 1)
                            getOrderDetail(orderId);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                    }
                });
    }

    @Override
    public void getAppMenu() {
        // Shows no loading; a reply whose results are null is dropped without telling the view.
        dataSource.getAppMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onResult(ApiResponse response) {
                        if (response.getResults() != null)
                            view.setWalletInfo(response);
                    }
                });
    }
}
