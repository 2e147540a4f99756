/*
 * Shows the order detail for one medicine request and lets the user reload it or open its order
 * page. injectDependencies builds the presenter, which registers itself back through setPresenter,
 * and reads the request id from the launching intent. onCreateView then starts the first load and
 * wires swipe-to-refresh to reload the same id. The presenter brackets each load with showLoading
 * and hideLoading and hands a successful result to showOrderDetail, which fills the text fields,
 * the status colour, the image grid and the submit and message states. The submit button passes
 * the same id to OrderDetailActivity.
 */
package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.adapter.FileAdapter;
import co.brivedex.shoppingapp.common.helper.SnackbarUtils;
import co.brivedex.shoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class MedicineRequestDetailActivity extends BaseMvpActivity implements MedicineRequestDetailView {

    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.lytLoading)
    View lytLoading;
    @BindView(R.id.lytRefresh)
    SwipeRefreshLayout lytRefresh;
    @BindView(R.id.scroll)
    View scroll;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rvFile)
    RecyclerView rvFile;
    @BindView(R.id.lytUserDesc)
    View lytUserDesc;
    @BindView(R.id.lytMarketDesc)
    View lytMarketDesc;
    @BindView(R.id.txtMarketDesc)
    TextView txtMarketDesc;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.cardDesc)
    View cardDesc;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.txtPhoneNumValue)
    TextView txtPhoneNumValue;
    @BindView(R.id.txtOrderNumberValue)
    TextView txtOrderNumberValue;
    @BindView(R.id.txtOrderDate)
    TextView txtOrderDate;
    @BindView(R.id.txtOrderStatus)
    TextView txtOrderStatus;
    @BindView(R.id.cardMessage)
    MaterialCardView cardMessage;
    @BindString(R.string.lbl_medicine_request)
    String strTitle;
    private FileAdapter fileAdapter;
    RequestManager requestManager;
    SessionManager sessionManager;
    ApiInterface apiInterface;
    private MedicineRequestDetailPresenter presenter;
    /**
     * Set to this in injectDependencies and used as the context for snackbars and navigation.
     */
    private MedicineRequestDetailActivity activity;
    /**
     * Stays 0 when the intent has no "int" extra, and that 0 is then passed to every load.
     */
    private int requestId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine_request_detail;
    }

    /**
     * Reads the id under the key "int", the same key showFactor uses when it forwards the id.
     */
    private void readRequestId() {
        if (getIntent() != null)
            requestId = getIntent().getIntExtra("int", 0);
    }

    /**
     * url must not be null, because size() is called on it directly. Each call replaces any
     * earlier adapter with a new three-column one, so a refresh shows the new list rather than
     * adding to the old one. For example, five urls fill one row of three and a second row of two.
     */
    private void showFiles(ArrayList<String> url) {
        if (url.size() > 0) {
            rvFile.setVisibility(View.VISIBLE);
            rvFile.setLayoutManager(new GridLayoutManager(this, 3));
            fileAdapter = new FileAdapter(this, requestManager, false);
            rvFile.setAdapter(fileAdapter);
            for (String s : url) {
                fileAdapter.addImage(s);
            }
        } else {
            rvFile.setVisibility(View.GONE);
        }

    }

    /**
     * Swipe-to-refresh target. It reloads the id read at start-up, and nothing here changes that
     * id afterwards.
     */
    private void refreshDetail() {
        presenter.requestOrderDetail(requestId);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, txtOrderDate, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.show(activity, txtOrderDate, activity.getResources().getString(R.string.serverErorr));
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        // Shows the content again and stops the swipe spinner, whether showLoading or the user's
        // pull started it.
        scroll.setVisibility(View.VISIBLE);
        lytLoading.setVisibility(View.GONE);
        lytRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Swaps the content for the loading layout and also starts the swipe spinner, so the first
        // load and a manual refresh look the same.
        scroll.setVisibility(View.GONE);
        lytLoading.setVisibility(View.VISIBLE);
        lytRefresh.setRefreshing(true);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // presenter must already exist here, since injectDependencies is where it is built.
        presenter.requestOrderDetail(requestId);
        toolbar_title.setText(strTitle);
        lytRefresh.setOnRefreshListener(this::refreshDetail);
    }

    @Override
    public void injectDependencies() {
        activity = this;
        App.getInstance().getComponent().injectMedicineRequestDetailActivity(this);
        presenter = new MedicineRequestDetailPresenterImpl(MedicineRequestDetailActivity.this,
                OrderDetailRepositoryImpl.getInstance(apiInterface));
        // The id is read after the presenter exists, but before onCreateView sends the first request.
        readRequestId();
    }

    @Override
    public void releasePresenter() {
        // Clearing the disposables cancels a load still in flight, so its callbacks stop reaching
        // the views.
        presenter.clearDisposables();
    }

    @Override
    public void setPresenter(MedicineRequestDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume() does nothing in MedicineRequestDetailPresenterImpl.
        presenter.resume();
    }

    @OnClick(R.id.btnSubmit)
    void showFactor() {
        // Opens the order page for the same id under the "int" key that readRequestId reads. The
        // button is disabled while the status type id is 137.
        ActivityNavigator.startWithId(activity, OrderDetailActivity.class, false, requestId, "int");
    }

    @Override
    public void showOrderDetail(OrderCreate orderCreate) {
        // No view changes when the order is null. getResults() itself must not be null.
        if (orderCreate.getResults().getOrder() != null) {
            // A null or empty description hides only its own layout, and the market description
            // below follows the same rule.
            if (orderCreate.getResults().getOrder().getDescription() != null &&
                    !orderCreate.getResults().getOrder().getDescription().equals(""))
                txtDesc.setText(orderCreate.getResults().getOrder().getDescription());
            else
                lytUserDesc.setVisibility(View.GONE);

            if (orderCreate.getResults().getOrder().getMarket_description() != null &&
                    !orderCreate.getResults().getOrder().getMarket_description().equals(""))
                txtMarketDesc.setText(orderCreate.getResults().getOrder().getMarket_description());
            else
                lytMarketDesc.setVisibility(View.GONE);

            // The whole card is hidden only when both texts are null. Two empty strings hide both
            // inner layouts but leave the card visible.
            if (orderCreate.getResults().getOrder().getDescription() == null &&
                    orderCreate.getResults().getOrder().getMarket_description() == null)
                cardDesc.setVisibility(View.GONE);

            txtOrderDate.setText(orderCreate.getResults().getOrder().getCreated_at());
            txtPhoneNumValue.setText(orderCreate.getResults().getOrder().getPhone());
            txtOrderNumberValue.setText(orderCreate.getResults().getOrder().getTracking_code());
            txtOrderStatus.setText(orderCreate.getResults().getOrder().getOrder_status().getType().getTitle());
            // Color.parseColor throws IllegalArgumentException when the colour string is not in a
            // form it accepts, such as "#FF0000".
            txtOrderStatus.setTextColor(Color.parseColor(orderCreate.getResults().getOrder().getOrder_status().getColor()));
            showFiles(orderCreate.getResults().getOrder().getVersion_image());
            // Type id 137 shows the message card and disables submit, and 138 hides the card and
            // enables submit. For any other id, both keep whatever state the layout or an earlier
            // load left.
            if (orderCreate.getResults().getOrder().getOrder_status().getType().getId() == 137) {
                cardMessage.setVisibility(View.VISIBLE);
                btnSubmit.setEnabled(false);
            } else if (orderCreate.getResults().getOrder().getOrder_status().getType().getId() == 138) {
                btnSubmit.setEnabled(true);
                cardMessage.setVisibility(View.GONE);
            }
        }
    }


}
