/*
 * Connects the activity's view fields, click handlers and string fields to the inflated layout,
 * and undoes the connection in unbind. The constructor looks up each view by id and assigns it to
 * the matching activity field. Four views also get debounced click listeners that call nextPage,
 * rate, txtRejOrder and back. String resources are read once from the source view's context into
 * the activity's string fields. unbind nulls those view fields, detaches the listeners and may run
 * only once.
 */
package co.brivedex.shoppingapp.features.activities.order.orderDetail;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and a second unbind then throws.
     */
    private OrderDetailActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners; toolbarMenuView has no field
     * on the activity.
     */
    private View btnPaymentView, txtRegRateView, toolbarMenuView, txtRejOrderView;

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each of the four clickable lookups.
        View view;
        // Throws with a message naming the field when the id is missing or the view has another
        // type.
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
        target.txtDateOrder = Utils.findRequiredViewAsType(source, R.id.txtDateOrder, "field 'txtDateOrder'", TextView.class);
        target.txtCustomerDesc = Utils.findRequiredViewAsType(source, R.id.txtCustomerDesc, "field 'txtCustomerDesc'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
        target.layoutDescManager = Utils.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDescManager'", LinearLayout.class);
        target.lytStatus = Utils.findRequiredViewAsType(source, R.id.lytStatus, "field 'lytStatus'", LinearLayout.class);
        target.layoutDescMarket = Utils.findRequiredViewAsType(source, R.id.layoutDescMarket, "field 'layoutDescMarket'", LinearLayout.class);
        target.lytExtra = Utils.findRequiredViewAsType(source, R.id.lytExtra, "field 'lytExtra'", LinearLayout.class);
        target.layoutDescCustomer = Utils.findRequiredViewAsType(source, R.id.layoutDescCustomer, "field 'layoutDescCustomer'", LinearLayout.class);
        target.txtFactorCount = Utils.findRequiredViewAsType(source, R.id.txtFactorCount, "field 'txtFactorCount'", TextView.class);
        target.txtFactorOffPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorOffPrice, "field 'txtFactorOffPrice'", TextView.class);
        target.txtFactorTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorTotalPrice, "field 'txtFactorTotalPrice'", TextView.class);
        target.txtManagerDesc = Utils.findRequiredViewAsType(source, R.id.txtManagerDesc, "field 'txtManagerDesc'", TextView.class);
        // For views that also have a click method, the view is found once, cast for the field and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'nextPage'");
        target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", TextView.class);
        btnPaymentView = view;
        // Drops clicks that follow each other too quickly, so one tap starts one flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextPage();
            }
        });
        target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtRegRate, "field 'txtRegRate' and method 'rate'");
        target.txtRegRate = Utils.castView(view, R.id.txtRegRate, "field 'txtRegRate'", TextView.class);
        txtRegRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rate();
            }
        });
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtRejOrder, "field 'txtRejOrder' and method 'txtRejOrder'");
        target.txtRejOrder = Utils.castView(view, R.id.txtRejOrder, "field 'txtRejOrder'", TextView.class);
        txtRejOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txtRejOrder();
            }
        });
        // toolbar_menu is bound only to back and has no field.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        toolbarMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

        // Strings come from the source view's context resources.
        Resources res = source.getContext().getResources();

        target.strDetail = res.getString(R.string.productDetail);
        target.strPageTitle = res.getString(R.string.detailOrderList);
        target.payment = res.getString(R.string.payment);
        target.strPeygiri = res.getString(R.string.peygiri);
        target.strAddress = res.getString(R.string.address);
        target.strDateOrder = res.getString(R.string.dateOrder);
        target.strMsg = res.getString(R.string.rejectOrderMsg);
        target.strButtonText = res.getString(R.string.yes);
        target.strCash = res.getString(R.string.cashPayment);
        target.strOnline = res.getString(R.string.onlinePayment);
        target.strWallet = res.getString(R.string.walletPayment);
        target.strCredit = res.getString(R.string.payByCredit);
        // Gets the raw resource here; the activity rebuilds it with price and method arguments on
        // each PaymentInfo.
        target.strSendOrderMsg = res.getString(R.string.regOrderMsg);
    }

    /**
     * Clears target before anything else, so a repeated call throws instead of running twice.
     */
    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no views after unbind.
        target.txtState = null;
        target.txtPeygiri = null;
        target.txtDateOrder = null;
        target.txtCustomerDesc = null;
        target.txtAddress = null;
        target.rvProduct = null;
        target.layoutDescManager = null;
        target.lytStatus = null;
        target.layoutDescMarket = null;
        target.lytExtra = null;
        target.layoutDescCustomer = null;
        target.txtFactorCount = null;
        target.txtFactorOffPrice = null;
        target.txtFactorTotalPrice = null;
        target.txtManagerDesc = null;
        target.btnPayment = null;
        target.txtMarketDesc = null;
        target.txtRegRate = null;
        target.layout_loading = null;
        target.toolbar_title = null;
        target.txtRejOrder = null;

        // Detaching the listeners drops their references to the activity.
        btnPaymentView.setOnClickListener(null);
        btnPaymentView = null;
        txtRegRateView.setOnClickListener(null);
        txtRegRateView = null;
        txtRejOrderView.setOnClickListener(null);
        txtRejOrderView = null;
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
    }
}
