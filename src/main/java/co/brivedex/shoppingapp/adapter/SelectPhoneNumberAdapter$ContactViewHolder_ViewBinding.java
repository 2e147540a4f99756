/*
 * Ties the contact row holder to its layout. The constructor stores the RadioButton with id radio
 * as radio and the ConstraintLayout with id lytRoot as lytRoot, failing if either view is missing
 * or of another type. unbind nulls both fields and throws if called a second time.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class SelectPhoneNumberAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SelectPhoneNumberAdapter.ContactViewHolder target;

  public SelectPhoneNumberAdapter$ContactViewHolder_ViewBinding(SelectPhoneNumberAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    target.lytRoot = Utils.findRequiredViewAsType(source, R.id.lytRoot, "field 'lytRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectPhoneNumberAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.lytRoot = null;
  }
}
