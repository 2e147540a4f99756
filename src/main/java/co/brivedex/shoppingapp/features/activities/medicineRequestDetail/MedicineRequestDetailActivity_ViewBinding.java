/*
 * Connects each bound field of MedicineRequestDetailActivity to its view in the given layout,
 * reads the title string, and routes taps on the back icon and the submit button to back() and
 * showFactor(). unbind undoes this: it nulls every bound field and detaches both click listeners.
 * A second call to unbind throws IllegalStateException because target is already null. The
 * constructor needs the inflated layout, since every lookup here is required.
 */
package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

import com.google.android.material.card.MaterialCardView;

public class MedicineRequestDetailActivity_ViewBinding implements Unbinder {
    private MedicineRequestDetailActivity target;

    /**
     * Kept so that unbind can remove the listener from the same view that was bound to imgBack.
     */
    private View toolbarMenuView;

    private View submitView;

    public MedicineRequestDetailActivity_ViewBinding(MedicineRequestDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'back'");
        target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        toolbarMenuView = view;
        // DebouncingOnClickListener ignores a tap that follows the previous one too quickly, so a
        // double tap calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.lytRefresh, "field 'lytRefresh'", SwipeRefreshLayout.class);
        target.scroll = Utils.findRequiredView(source, R.id.scroll, "field 'scroll'");
        target.lytLoading = Utils.findRequiredView(source, R.id.lytLoading, "field 'lytLoading'");
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
        target.lytUserDesc = Utils.findRequiredView(source, R.id.lytUserDesc, "field 'lytUserDesc'");
        target.lytMarketDesc = Utils.findRequiredView(source, R.id.lytMarketDesc, "field 'lytMarketDesc'");
        target.txtMarketDesc = Utils.findRequiredViewAsType(source, R.id.txtMarketDesc, "field 'txtMarketDesc'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.cardDesc = Utils.findRequiredView(source, R.id.cardDesc, "field 'cardDesc'");
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'showFactor'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        submitView = view;
        // The same debouncing applies to the submit button, so a double tap opens
        // OrderDetailActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFactor();
            }
        });
        target.txtPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.txtPhoneNumValue, "field 'txtPhoneNumValue'", TextView.class);
        target.txtOrderNumberValue = Utils.findRequiredViewAsType(source, R.id.txtOrderNumberValue, "field 'txtOrderNumberValue'", TextView.class);
        target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.txtOrderDate, "field 'txtOrderDate'", TextView.class);
        target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txtOrderStatus, "field 'txtOrderStatus'", TextView.class);
        target.cardMessage = Utils.findRequiredViewAsType(source, R.id.cardMessage, "field 'cardMessage'", MaterialCardView.class);
        // Read from the source view's context resources, which matches the @BindString on
        // strTitle.
        target.strTitle = source.getContext().getResources().getString(R.string.lbl_medicine_request);
    }

    @Override
    public void unbind() {
        MedicineRequestDetailActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call stops at the check above instead
        // of touching the activity again.
        this.target = null;

        target.imgBack = null;
        target.lytRefresh = null;
        target.scroll = null;
        target.lytLoading = null;
        target.toolbar_title = null;
        target.rvFile = null;
        target.lytUserDesc = null;
        target.lytMarketDesc = null;
        target.txtMarketDesc = null;
        target.txtDesc = null;
        target.cardDesc = null;
        target.btnSubmit = null;
        target.txtPhoneNumValue = null;
        target.txtOrderNumberValue = null;
        target.txtOrderDate = null;
        target.txtOrderStatus = null;
        target.cardMessage = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity.
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
