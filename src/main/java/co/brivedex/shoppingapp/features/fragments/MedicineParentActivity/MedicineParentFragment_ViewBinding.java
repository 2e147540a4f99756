/*
 * Binds the fragment's progressBar field to the view with id progressBar in the inflated layout,
 * and clears that field on unbind.
 */
package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class MedicineParentFragment_ViewBinding implements Unbinder {
  private MedicineParentFragment target;

  public MedicineParentFragment_ViewBinding(MedicineParentFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    MedicineParentFragment target = this.target;
    // Unbind may run only once; a second call throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
