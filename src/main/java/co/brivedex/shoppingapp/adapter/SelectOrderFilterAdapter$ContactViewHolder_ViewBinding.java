/*
 * Ties the plain order-status row holder to its layout by storing the TextView with id iTxtState
 * as title. The lookup fails if that view is missing or has another type.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class SelectOrderFilterAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectOrderFilterAdapter.ContactViewHolder target;

  public SelectOrderFilterAdapter$ContactViewHolder_ViewBinding(SelectOrderFilterAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.iTxtState, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOrderFilterAdapter.ContactViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
