/*
 * Binds the title and description fields of an unselected payment type row, taken from the ids
 * txtTitle and txtDesc, and nulls both on unbind; a second unbind throws because the target is
 * already cleared.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class PaymentTypeSelectAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeSelectAdapter.ContactViewHolder target;

  public PaymentTypeSelectAdapter$ContactViewHolder_ViewBinding(PaymentTypeSelectAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // Both ids must be present in item_payment_type, the layout inflated for this holder, or
    // creating the holder fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentTypeSelectAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtDesc = null;
  }
}
