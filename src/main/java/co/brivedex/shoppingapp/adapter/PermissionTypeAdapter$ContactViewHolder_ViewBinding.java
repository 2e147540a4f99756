/*
 * Binds the radio button and root layout of a permission type row from the ids radio and lytRoot
 * at construction, and nulls both on unbind; keeping the target in a field lets unbind detect a
 * second call and throw.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class PermissionTypeAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private PermissionTypeAdapter.ContactViewHolder target;

  public PermissionTypeAdapter$ContactViewHolder_ViewBinding(PermissionTypeAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    // The view under lytRoot must be a ConstraintLayout, or the lookup fails when the holder is
    // created.
    target.lytRoot = Utils.findRequiredViewAsType(source, R.id.lytRoot, "field 'lytRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PermissionTypeAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.lytRoot = null;
  }
}
