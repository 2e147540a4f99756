/*
 * Fills a MedicineOrderAdapter.ContactViewSelectHolder's date, status and order-number text views
 * and its card root by looking up their ids in the inflated row. unbind() drops those references.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class MedicineOrderAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
    private MedicineOrderAdapter.ContactViewSelectHolder target;

    /**
     * A missing id, or a view of the wrong type, makes the lookup throw IllegalStateException
     * naming the field. The row layout must provide all four ids.
     */
    public MedicineOrderAdapter$ContactViewSelectHolder_ViewBinding(MedicineOrderAdapter.ContactViewSelectHolder target, View source) {
        this.target = target;

        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txtOrderNumber, "field 'txtOrderNumber'", TextView.class);
        target.cardRoot = Utils.findRequiredViewAsType(source, R.id.cardRoot, "field 'cardRoot'", CardView.class);
    }

    @Override
    public void unbind() {
        MedicineOrderAdapter.ContactViewSelectHolder target = this.target;
        // The first unbind() nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDate = null;
        target.txtStatus = null;
        target.txtOrderNumber = null;
        target.cardRoot = null;
    }
}
