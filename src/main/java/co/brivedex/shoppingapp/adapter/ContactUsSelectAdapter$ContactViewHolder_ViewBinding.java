package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import co.brivedex.shoppingapp.zooland.R;

/**
 * Uses the same R.id.text as the selected holder, so both layouts must contain that id.
 */
public class ContactUsSelectAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter$ContactViewHolder target;

  public ContactUsSelectAdapter$ContactViewHolder_ViewBinding(ContactUsSelectAdapter$ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = c_2.c(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void a() {
    ContactUsSelectAdapter$ContactViewHolder target = this.target;
    // A second a() throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
