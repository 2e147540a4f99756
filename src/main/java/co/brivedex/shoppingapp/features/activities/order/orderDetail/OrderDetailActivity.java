/*
 * Shows one order, chosen by the "int" extra, and runs its payment and rejection flows through
 * bottom sheets. onViewReady asks the presenter for the order detail and the app menu, and
 * subscribes to the app-wide Rx bus. The view callbacks showOrderDetail and setWalletInfo store
 * orderResults and walletBalance and fill the screen. A PaymentInfo on the bus sets paymentType
 * and paymentToken, builds the confirmation text and then opens either a confirmation sheet or the
 * wallet-charge sheet. Accepting leads to a bank choice for type 49 or straight to orderPayment,
 * and showPaymentResult reports the outcome; the bus handler acts only once a detail result with
 * factor details is stored.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.dialogs.MessageDialog;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.PaymentInfo;
import co.brivedex.shoppingapp.Models.order.BankPaymentRequest;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.shoppingapp.Sheets.ShowMessageSheet.ShowMessageSheetListener;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.shoppingapp.Sheets.selectBank.SelectBankSheet.SelectBankSheetListener;
import co.brivedex.shoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.shoppingapp.adapter.OrderProductAdapter;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.helper.NotificationHelper;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.rate.RateServiceActivity;
import co.brivedex.shoppingapp.data.menu.ApiResponse;
import co.brivedex.shoppingapp.response.payment.ResponseMessage;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import io.reactivex.disposables.Disposable;

/**
 * Serves as the presenter's view and as the listener for the confirmation sheet, the bank sheet
 * and the result dialog, so all those callbacks land here and share the fields below.
 */
public class OrderDetailActivity extends BaseMvpActivity implements
        OrderDetailView, ShowMessageSheetListener, SelectBankSheetListener, MessageDialog.MessageListener {

    @BindView(R.id.txtState)
    TextView txtState;

    @BindView(R.id.txtPeygiri)
    TextView txtPeygiri;

    @BindView(R.id.txtDateOrder)
    TextView txtDateOrder;


    @BindView(R.id.txtCustomerDesc)
    TextView txtCustomerDesc;

    @BindView(R.id.txtAddress)
    TextView txtAddress;


    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;

    @BindView(R.id.layoutDesc)
    LinearLayout layoutDescManager;

    @BindView(R.id.lytStatus)
    LinearLayout lytStatus;

    @BindView(R.id.layoutDescMarket)
    LinearLayout layoutDescMarket;

    @BindView(R.id.lytExtra)
    LinearLayout lytExtra;

    @BindView(R.id.layoutDescCustomer)
    LinearLayout layoutDescCustomer;

    @BindView(R.id.txtFactorCount)
    TextView txtFactorCount;

    @BindView(R.id.txtFactorOffPrice)
    TextView txtFactorOffPrice;

    @BindView(R.id.txtFactorTotalPrice)
    TextView txtFactorTotalPrice;

    @BindView(R.id.txtManagerDesc)
    TextView txtManagerDesc;

    @BindView(R.id.btnPayment)
    TextView btnPayment;

    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;

    @BindView(R.id.txtRegRate)
    TextView txtRegRate;

    /**
     * Created in onViewReady; showOrderDetail replaces its items with the order's lines.
     */
    private OrderProductAdapter productAdapter;


    @BindString(R.string.productDetail)
    String strDetail;

    @BindString(R.string.detailOrderList)
    String strPageTitle;


    @BindString(R.string.payment)
    String payment;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    /**
     * Set through OrderDetailInjector and handed to the product adapter.
     */
    RequestManager requestManager;


    @BindString(R.string.peygiri)
    String strPeygiri;

    @BindString(R.string.address)
    String strAddress;

    @BindString(R.string.dateOrder)
    String strDateOrder;

    private OrderDetailPresenter presenter;

    @BindView(R.id.txtRejOrder)
    TextView txtRejOrder;


    @BindString(R.string.rejectOrderMsg)
    String strMsg;
    @BindString(R.string.yes)
    String strButtonText;

    /**
     * Set through OrderDetailInjector; injectDependencies passes it to the data source right after
     * the component call, so it must be set by then.
     */
    ApiInterface apiService;

    /**
     * Holds this activity; sheets, snackbars and navigation all use it.
     */
    private Context context;

    /**
     * Latest detail result; null until the first showOrderDetail, then replaced on each reload.
     */
    private OrderCreate.Results orderResults;

    /**
     * Taken from the latest PaymentInfo; it decides the next sheet and is sent in
     * BankPaymentRequest.
     */
    private int paymentType;
    /**
     * Empty until a PaymentInfo arrives; nextPage hands it back to the payment-type sheet.
     */
    private String paymentToken = "";
    @BindString(R.string.cashPayment)
    String strCash;
    @BindString(R.string.onlinePayment)
    String strOnline;
    @BindString(R.string.walletPayment)
    String strWallet;
    @BindString(R.string.payByCredit)
    String strCredit;
    /**
     * Starts as the raw resource and is rebuilt with price and method each time a PaymentInfo is
     * handled.
     */
    @BindString(R.string.regOrderMsg)
    String strSendOrderMsg;

    /**
     * Session manager, used here only for the currency name shown after prices.
     */
    SessionManager currencyConfig;
    /**
     * Empty until onBankSelected and never reset, so later requests carry the last chosen code.
     */
    private String selectedBankCode = "";
    /**
     * Zero until setWalletInfo runs; compared with the payable price for wallet-backed types.
     */
    private int walletBalance;

    /**
     * True when started with the "home" extra; onBackPressed then goes to MainActivity.
     */
    private boolean openedFromHome = false;

    private void readHomeExtra() {
        if (getIntent() != null) {
            openedFromHome = getIntent().getBooleanExtra("home", false);
        }
    }

    /**
     * Read from the "int" extra in injectDependencies and stays 0 without extras; used for the
     * first load, onConfirm reloads and rating.
     */
    private int orderId;

    /**
     * Disposed in releasePresenter to stop bus delivery to this screen.
     */
    private Disposable busDisposable;

    @SuppressLint("CheckResult")
    @Override
    public void onViewReady(Bundle savedInstanceState) {
        readHomeExtra();
        toolbar_title.setText(strDetail);
        // The adapter is attached before the request is made, so a detail response always finds
        // it.
        productAdapter = new OrderProductAdapter(requestManager, currencyConfig);
        rvProduct.setAdapter(productAdapter);
        presenter.getOrderDetail(orderId);

        presenter.getAppMenu();

        // Subscribes on io and observes on the main thread, so the handler may touch views and
        // show sheets; the subscription lives until releasePresenter.
        busDisposable = App.getRxBus().getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Only the screen in front acts on a payment choice; a stopped one cannot show sheets.
                .filter(o -> getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                .subscribe(o -> {

                    // A chosen payment method arrives on the bus: build the confirmation text, then continue.
                    // It is acted on once showOrderDetail has stored a result with factor details.
                    if (o instanceof PaymentInfo && orderResults != null && orderResults.getFactor_details() != null) {
                        final PaymentInfo info = (PaymentInfo) o;
                        paymentToken = info.getPaymentToken();
                        paymentType = info.getPaymentType();
                        // The formatted payable price, a space and the currency name, wrapped in
                        // big and bold tags.
                        String priceText = "<big><b>" + InputValidator.formatPrice(String.valueOf(orderResults.getFactor_details().getPayable_price())) + " " + currencyConfig.getCurrencyName() + "</b></big>";
                        String methodText = "";
                        // An unlisted type leaves methodText empty, and the message then carries no
                        // method label.
                        switch (paymentType) {
                            case 48:
                                methodText = "<big><b>" + strCash + "</b></big>";
                                break;
                            case 49:
                                methodText = "<big><b>" + strOnline + "</b></big>";
                                break;
                            case 50:
                                methodText = "<big><b>" + strWallet + "</b></big>";
                                break;
                            case 113:
                                methodText = "<big><b>" + strCredit + "</b></big>";
                                break;
                        }

                        // regOrderMsg takes the price text and the method text as its two format
                        // arguments.
                        strSendOrderMsg = getResources().getString(R.string.regOrderMsg, priceText, methodText);
                        // Defers the next step by 50 ms on the main looper instead of opening a
                        // sheet inside the bus callback.
                        new Handler().postDelayed(this::proceedAfterOrderSent, 50);

                    }
                });
    }

    /**
     * Types 49 and 48 go straight to the confirmation sheet. Any other type needs the balance to
     * cover the payable price: with payable 100, a balance of 100 shows the confirmation, and a
     * balance of 80 opens the wallet-charge sheet for 20.
     */
    private void proceedAfterOrderSent() {
        if (paymentType == 49) {

            InputValidator.showSheet(context,
                    ShowMessageSheet.newInstance(strSendOrderMsg, payment, OrderDetailActivity.this));
        } else if (paymentType == 48) {

            InputValidator.showSheet(context,
                    ShowMessageSheet.newInstance(strSendOrderMsg, payment, OrderDetailActivity.this));
        } else {
            // Other payment types need enough wallet credit, otherwise the wallet must be charged first.
            if (walletBalance >= orderResults.getFactor_details().getPayable_price()) {
                InputValidator.showSheet(context,
                        ShowMessageSheet.newInstance(strSendOrderMsg, payment, OrderDetailActivity.this));
            } else {
                showWalletCharge();
            }
        }
    }

    @Override
    public void showPaymentResult(ResponseMessage response) {
        // This activity is the dialog's listener; its onConfirm reloads the order.
        new MessageDialog(this, response.getUser_message(), this).show();
        // An online payment answers with the gateway page, which returns through the app's deep link.
        if (response.getSuccess() == 1 && response.getBank_url() != null)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getBank_url())));
    }


    /**
     * The payment confirmation sheet ends here; the reject-order sheet has its own listener that
     * cancels the order.
     */
    @Override
    public void onAccept() {
        if (paymentType == 49) {

            // The bank sheet calls back onBankSelected, which sends the payment request.
            InputValidator.showSheet(context, new SelectBankSheet(this));
        } else {
            // Non-online types are sent with selectedBankCode as it stands, empty unless a bank
            // was picked before.
            presenter.orderPayment(orderResults.getOrder().getId(),
                    new BankPaymentRequest(paymentType, selectedBankCode));
        }

    }

    @Override
    public void onConfirm() {
        // Reloads with the id from the launch intent, not any id received by broadcast.
        presenter.getOrderDetail(orderId);
    }

    @Override
    public void showMessage(String msg) {
        SnackbarUtils.show(context, txtAddress, msg);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(context,
                txtAddress,
                context.getResources().getString(R.string.serverErorr));
    }


    @OnClick
    void back() {
        onBackPressed();
    }


    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void setWalletInfo(ApiResponse response) {
        // Keeps only the wallet balance from the response, which has the same type that getAppMenu
        // returns.
        this.walletBalance = response.getResults().getWalletBalance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectOrderDetailActivity(this);

        // The presenter is built here, after component injection, because the data source needs
        // apiService; getInstance keeps whichever apiService it received first.
        presenter = new OrderDetailPresenterImpl(this, OrderDetailRemoteDataSource.getInstance(apiService));

        context = this;
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("int");
        }
    }

    @Override
    public void releasePresenter() {
        // Disposing the bus subscription stops PaymentInfo handling on a released screen.
        presenter.destroy();
        busDisposable.dispose();
        App.onScreenDestroy("OrderDetail");
    }

    /**
     * Reloads the order named by the broadcast's "int" string extra. The receiver is registered
     * only between onResume and onPause, and the extra must parse as a decimal int, or parseInt
     * throws.
     */
    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String orderIdExtra = intent.getStringExtra("int");

            NotificationHelper.prepare(context);

            Log.d("Notif  : onReceive", action + ": " + orderIdExtra);
            // The orderId field is left unchanged, so onConfirm still reloads the launch id.
            if (orderIdExtra != null)
                presenter.getOrderDetail(Integer.parseInt(orderIdExtra));
        }
    };


    /**
     * Asks the charge sheet for the shortfall: payable 150 and balance 40 give "110", and a
     * balance at or above the price gives "0". The ternary yields a double, so Math.round returns
     * a long before it becomes text.
     */
    void showWalletCharge() {
        InputValidator.showSheet(context,
                WalletChargeSheet.newInstance(String.valueOf(Math.round(orderResults.getFactor_details().getPayable_price() > walletBalance ? orderResults.getFactor_details().getPayable_price() - walletBalance : 0.0))));
    }

    @OnClick
    void nextPage() {
        // Does nothing while the order has no market; otherwise the sheet gets the current token
        // and balance.
        if (orderResults.getOrder().getMarket() != null) {
            InputValidator.showSheet(context,
                    PaymentTypeSheet.newInstance(paymentToken, walletBalance, orderResults.getOrder().getMarket()));
        }
    }

    @Override
    public void onBackPressed() {
        // When launched from home, back opens MainActivity and closes this screen instead of
        // returning to the previous one.
        if (openedFromHome) {
            startActivity(new Intent(OrderDetailActivity.this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        App.onScreenResume("OrderDetail");

        // The receiver is live only while resumed, so broadcasts sent while paused are not
        // received.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver,
                new IntentFilter("OrderDetailBroadcast"));
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        App.onScreenDestroy("OrderDetail");
        super.onPause();
    }

    @Override
    public void setPresenter(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }


    @OnClick
    void rate() {
        // Passes the whole loaded result when there is one; before the first load only the id
        // goes, under the "int" key.
        if (orderResults != null)
            ActivityNavigator.startWithResults(context, RateServiceActivity.class, false, orderResults);
        else
            ActivityNavigator.startWithId(context, RateServiceActivity.class, false, orderId, "int");
    }

    @OnClick
    void txtRejOrder() {

        // The reject sheet gets its own listener, so its accept calls rejectOrder rather than
        // onAccept; it reads the order id from orderResults.
        InputValidator.showSheet(context,
                ShowMessageSheet.newInstance(strMsg, strButtonText, () -> presenter.rejectOrder(orderResults.getOrder().getId())));

    }


    @Override
    public void onBankSelected(String bankCode) {
        // Stores the chosen code, then sends the payment with the paymentType from the last
        // PaymentInfo.
        selectedBankCode = bankCode;
        presenter.orderPayment(orderResults.getOrder().getId(), new BankPaymentRequest(paymentType, selectedBankCode));
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderCreate create) {
        // Stored first so the bus handler, clicks and proceedAfterOrderSent see the newest result.
        // Order and factor parts are filled separately, and a missing part leaves its views as
        // they were.
        orderResults = create.getResults();

        if (create.getResults().getOrder() != null) {
            productAdapter.setItems(create.getResults().getOrder().getOrder_detail());
            txtPeygiri.setText(strPeygiri + " " + create.getResults().getOrder().getTracking_code());
            txtAddress.setText(strAddress + " " + (null != create.getResults().getOrder().getAddress() ? create.getResults().getOrder().getAddress().getAddress() : " - "));
            txtDateOrder.setText(strDateOrder + " " + create.getResults().getOrder().getCreated_at());

            if (create.getResults().getOrder().getOrder_status() != null) {
                txtState.setText(null != create.getResults().getOrder().getOrder_status()
                        ? create.getResults().getOrder().getOrder_status().getTitle() : " - ");

                // The color is applied only when non-empty; Color.parseColor throws
                // IllegalArgumentException for text it cannot parse.
                if (create.getResults().getOrder().getOrder_status().getColor() != null && !create.getResults().getOrder().getOrder_status().getColor().equals(""))
                    txtState.setTextColor(Color.parseColor(create.getResults().getOrder().getOrder_status().getColor()));

                // Hidden only when the status type id equals NON_REJECTABLE_STATUS_TYPE; a missing
                // type shows the reject option.
                txtRejOrder.setVisibility(null != create.getResults().getOrder().getOrder_status().getType() &&
                        create.getResults().getOrder().getOrder_status().getType().getId() ==
                                AppConstants.NON_REJECTABLE_STATUS_TYPE ? View.GONE : View.VISIBLE);
            }

            // A null or empty description shows " - " and hides its block; the market and manager
            // descriptions follow the same rule.
            txtCustomerDesc.setText(null != create.getResults().getOrder().getDescription() && !create.getResults().getOrder().getDescription().equals("") ? create.getResults().getOrder().getDescription() : " - ");
            layoutDescCustomer.setVisibility(null != create.getResults().getOrder().getDescription() && !create.getResults().getOrder().getDescription().equals("") ? View.VISIBLE : View.GONE);
            layoutDescMarket.setVisibility(null != create.getResults().getOrder().getMarket_description() && !create.getResults().getOrder().getMarket_description().equals("") ? View.VISIBLE : View.GONE);

            txtMarketDesc.setText(null != create.getResults().getOrder().getMarket_description() && !create.getResults().getOrder().getMarket_description().equals("") ? create.getResults().getOrder().getMarket_description() : " - ");
            txtManagerDesc.setText(null != create.getResults().getOrder().getManager_description() && !create.getResults().getOrder().getManager_description().equals("") ? create.getResults().getOrder().getManager_description() : " - ");
            layoutDescManager.setVisibility(null != create.getResults().getOrder().getManager_description() && !create.getResults().getOrder().getManager_description().equals("") ? View.VISIBLE : View.GONE);

            // The rate link hides once the order carries a user comment.
            txtRegRate.setVisibility(null != create.getResults().getOrder().getComment() && null != create.getResults().getOrder().getComment().getUser_comment() ? View.GONE : View.VISIBLE);

        }

        if (create.getResults().getFactor_details() != null) {
            // Appending "" turns the count into text for setText.
            txtFactorCount.setText(create.getResults().getFactor_details().getTotal_count() + "");
            txtFactorOffPrice.setText(InputValidator.formatPrice(String.valueOf(create.getResults().getFactor_details().getTotal_discount())) + " " + currencyConfig.getCurrencyName());
            txtFactorTotalPrice.setText(InputValidator.formatPrice(String.valueOf(create.getResults().getFactor_details().getPayable_price())) + " " + currencyConfig.getCurrencyName());


        }


        // For medicine requests the reject option is always hidden; pay type 51 shows the payment
        // button instead of the status and extra blocks, and any other pay type shows the blocks
        // without the button.
        if (create.getResults().getOrder() != null && create.getResults().getOrder().getIs_medicine_request() == 1) {

            if (orderResults.getOrder().getPay_type().getId() == 51) {
                lytStatus.setVisibility(View.GONE);
                lytExtra.setVisibility(View.GONE);
                btnPayment.setVisibility(View.VISIBLE);
            } else {
                lytStatus.setVisibility(View.VISIBLE);
                lytExtra.setVisibility(View.VISIBLE);
                btnPayment.setVisibility(View.GONE);
            }

            txtRejOrder.setVisibility(View.GONE);

        }
    }


}
