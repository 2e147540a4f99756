/*
 * Looks up the one title view of a contact row by id and stores it in the holder; unbind() can
 * clear that reference only once. Construction fails if the view is absent or not a TextView.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class ContactUsSelectAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactViewHolder target;

  public ContactUsSelectAdapter$ContactViewHolder_ViewBinding(ContactUsSelectAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactViewHolder target = this.target;
    // A second unbind() throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
