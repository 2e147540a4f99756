package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import co.brivedex.shoppingapp.zooland.R;

/**
 * Binds a single title view from R.id.text.
 */
public class ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter$ContactSelectedViewHolder target;

  public ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding(ContactUsSelectAdapter$ContactSelectedViewHolder target,
      View source) {
    this.target = target;

    target.title = c_2.c(source, R.id.text, "field 'title'", TextView.class);
  }

  @Override
  public void a() {
    ContactUsSelectAdapter$ContactSelectedViewHolder target = this.target;
    // A second a() throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
