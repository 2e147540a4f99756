/*
 * Binds the single title text view of a selected-contact row by its id when constructed, and
 * unbind() nulls it once so the holder drops the view. A missing id or a wrong view type makes
 * construction throw.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactSelectedViewHolder target;

  public ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding(ContactUsSelectAdapter.ContactSelectedViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactSelectedViewHolder target = this.target;
    // A second unbind() throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
