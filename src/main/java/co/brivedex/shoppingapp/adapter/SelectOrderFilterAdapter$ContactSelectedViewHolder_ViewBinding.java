/*
 * Ties the selected order-status row holder to its layout by storing the text view with id
 * iTxtState as title. unbind nulls that field and throws if called a second time for the same
 * binding.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class SelectOrderFilterAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private SelectOrderFilterAdapter.ContactSelectedViewHolder target;

  public SelectOrderFilterAdapter$ContactSelectedViewHolder_ViewBinding(SelectOrderFilterAdapter.ContactSelectedViewHolder target,
      View source) {
    this.target = target;

    // Throws right away if the row lacks a TextView with id iTxtState.
    target.title = Utils.findRequiredViewAsType(source, R.id.iTxtState, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOrderFilterAdapter.ContactSelectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
