/*
 * Binds the one title field of the selected payment type holder, found under the id text in its
 * row view, and clears it on unbind, which works once and then throws.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class PaymentTypeSelectAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeSelectAdapter.ContactSelectedViewHolder target;

  public PaymentTypeSelectAdapter$ContactSelectedViewHolder_ViewBinding(
      PaymentTypeSelectAdapter.ContactSelectedViewHolder target, View source) {
    this.target = target;

    // The field is called title but is read from the id text, which must exist in the
    // item_city_picked layout the adapter inflates for this holder.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentTypeSelectAdapter.ContactSelectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
