/*
 * Lists the user's orders, filtered by status and loaded a page at a time. onViewReady builds a
 * horizontal status list and a vertical order list, then fetches the statuses. Selecting a status
 * stores statusId and reloads page 1 through loadOrders. Scrolling to the last row requests the
 * next page while page is below lastPage and no request is running. A page-1 load replaces the
 * rows and any later page appends them. An "OrderListBroadcast" received while the screen is
 * resumed also reloads page 1. Every subscription goes into disposables, which releasePresenter
 * clears.
 */
package co.brivedex.shoppingapp.features.activities.order.orderList;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.Models.BaseModel.OrderBase;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;
import co.brivedex.shoppingapp.Models.BaseModel.OrderStatus;
import co.brivedex.shoppingapp.Models.BaseModel.Statuses;
import co.brivedex.shoppingapp.Models.order.OrderFilterRequest;
import co.brivedex.shoppingapp.adapter.MedicineOrderAdapter;
import co.brivedex.shoppingapp.adapter.SelectOrderFilterAdapter;
import co.brivedex.shoppingapp.common.base.BaseObserver;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The user's orders, page by page, filtered by the status chosen above the list; a row opens the
 * order.
 */
public class OrderListActivity extends BaseMvpActivity implements SelectOrderFilterAdapter.OrderStatusListener {

    /**
     * Package-visible so OrderListInjector can assign it.
     */
    ApiInterface apiInterface;
    SessionManager sessionManager;

    /**
     * Holds the status request and every order-page request, so releasePresenter can cancel
     * whichever are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelectOrderFilterAdapter statusAdapter;
    private MedicineOrderAdapter orderAdapter;
    private LinearLayoutManager layoutManager;
    private TextView txtEmpty;
    private View layout_loading;
    /**
     * The chosen status id, 0 for all; null before the statuses arrive.
     */
    private Integer statusId;
    /**
     * The last page that loaded successfully. It only changes in onResult, so a failed request
     * leaves it as it was.
     */
    private int page = 1;
    /**
     * Comes from the server's paginate block. It stays 1 until a response carries one, so until
     * then scrolling never asks for a second page.
     */
    private int lastPage = 1;
    /**
     * Set just before a request starts and cleared in onFinish. This stops the repeated onScrolled
     * calls from sending the same page twice.
     */
    private boolean loading;
    /**
     * When true, back goes to MainActivity instead of the previous screen.
     */
    private boolean openedFromHome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectOrderListActivity(this);
        // Read from the "home" extra, defaulting to false when the caller did not set it.
        openedFromHome = getIntent().getBooleanExtra("home", false);
    }

    @Override
    public void onViewReady() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.orderList);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        txtEmpty = findViewById(R.id.txtEmpty);
        layout_loading = findViewById(R.id.layout_loading);

        statusAdapter = new SelectOrderFilterAdapter(this);
        statusAdapter.setListener(this);
        RecyclerView rvStatus = findViewById(R.id.rvStatus);
        // The third argument, reverseLayout=true, lays the statuses out from the end of the row
        // instead of from the start.
        rvStatus.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        rvStatus.setAdapter(statusAdapter);

        orderAdapter = new MedicineOrderAdapter(this);
        // The tapped order's id is passed to the detail screen under the extra key "int".
        orderAdapter.setCallback(order -> ActivityNavigator.startWithId(this, OrderDetailActivity.class, false, order.getId(), "int"));
        RecyclerView rvOrders = findViewById(R.id.rvOrders);
        layoutManager = new LinearLayoutManager(this);
        rvOrders.setLayoutManager(layoutManager);
        rvOrders.setAdapter(orderAdapter);
        rvOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 rows, page 1 and lastPage 3, showing row 9 (which is >= 10 - 1)
                // loads page 2. The same check is skipped while loading is true.
                if (!loading && page < lastPage
                        && layoutManager.findLastVisibleItemPosition() >= orderAdapter.getItemCount() - 1)
                    loadOrders(page + 1);
            }
        });
        // Called last so that both adapters and the scroll listener exist before any response
        // arrives.
        loadStatuses();
    }

    /**
     * On a successful, non-empty result the statuses are bound to statusAdapter. On any other
     * result or on failure, page 1 loads with statusId still null, which means no status filter.
     */
    private void loadStatuses() {
        apiInterface.getStatuses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Statuses>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onResult(Statuses statuses) {
                        // Binding the first status selects it, which loads the first page.
                        if (statuses.getSuccess() == 1 && statuses.getResults() != null && !statuses.getResults().isEmpty())
                            statusAdapter.setItems(statuses.getResults());
                        else
                            loadOrders(1);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        loadOrders(1);
                    }
                });
    }

    @Override
    public void onStatusSelected(OrderStatus data) {
        // The selected row reports itself on every bind; only a new status reloads.
        if (statusId != null && statusId == data.getId())
            return;
        statusId = data.getId();
        loadOrders(1);
    }

    /**
     * Builds the request for nextPage from the current statusId and fetches it; onResult decides
     * whether the rows replace or extend the list. A null or 0 statusId sends no status filter.
     * For example, statusId 4 sends a Filters holding [4] with the app's filter strategy and
     * operator.
     */
    private void loadOrders(int nextPage) {
        Filters status = statusId == null || statusId == 0 ? null
                : new Filters(Collections.singletonList(statusId), AppConstants.FILTER_STRATEGY, AppConstants.FILTER_OPERATOR);
        OrderFilterRequest request = new OrderFilterRequest(nextPage, new OrderFilterRequest.OrderFilters(null, status, null, null));
        // Page 1 and later pages go to two different endpoints.
        Observable<OrderBase> call = nextPage == 1 ? apiInterface.getOrderList(request) : apiInterface.getOrderListMore(request);
        // Set before subscribing, so scroll events during the request fall through the check in
        // onScrolled.
        loading = true;
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderBase>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        layout_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onResult(OrderBase response) {
                        // An unsuccessful or empty response only shows the server's message; page,
                        // lastPage and the rows stay as they were.
                        if (response.getSuccess() != 1 || response.getResults() == null) {
                            SnackbarUtils.show(OrderListActivity.this, txtEmpty, "" + response.getUser_message());
                            return;
                        }
                        // Advanced only here, so a failed next page is asked for again on the next
                        // scroll to the bottom.
                        page = nextPage;
                        // When paginate is missing, the previous lastPage is kept.
                        if (response.getResults().getPaginate() != null)
                            lastPage = response.getResults().getPaginate().getLast_page();
                        // Null orders count as an empty page, so a page-1 response without orders
                        // clears the list.
                        ArrayList<OrderList> orders = response.getResults().getOrders() != null
                                ? response.getResults().getOrders() : new ArrayList<>();
                        if (nextPage == 1)
                            orderAdapter.setOrders(orders);
                        else
                            orderAdapter.addOrders(orders);
                        // Uses the adapter's count after the replace or append, so an empty later
                        // page does not show the empty text while earlier rows remain.
                        txtEmpty.setVisibility(orderAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        SnackbarUtils.show(OrderListActivity.this, txtEmpty, getString(R.string.serverErorr));
                    }

                    @Override
                    protected void onFinish() {
                        // Clears the flag that onScrolled checks and hides the spinner shown in
                        // onSubscribe.
                        loading = false;
                        layout_loading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Reloads page 1 with the current statusId. It is registered only between onResume and
     * onPause.
     */
    private final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadOrders(1);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        App.onScreenResume("order_list");
        // Registered on every resume and unregistered on every pause, so broadcasts sent while the
        // screen is paused are not received.
        LocalBroadcastManager.getInstance(this).registerReceiver(reloadReceiver, new IntentFilter("OrderListBroadcast"));
    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause, matching the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadReceiver);
        App.onScreenDestroy("order_list");
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // When opened with the "home" extra, opens MainActivity and finishes this screen instead
        // of returning to the previous one.
        if (openedFromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void releasePresenter() {
        // Cancels pending requests so their callbacks no longer reach the views.
        disposables.clear();
    }
}
