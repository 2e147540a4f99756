/*
 * Ties the picked-province row holder to its layout by storing the text view with id text as
 * title. unbind clears that field and throws if this binding was already cleared.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class SelectProvinceAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private SelectProvinceAdapter.ContactSelectedViewHolder target;

  public SelectProvinceAdapter$ContactSelectedViewHolder_ViewBinding(SelectProvinceAdapter.ContactSelectedViewHolder target,
      View source) {
    this.target = target;

    // Throws at once if the row has no TextView with id text.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProvinceAdapter.ContactSelectedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
