/*
 * Looks up ten views in a fragment's inflated layout and stores them in HomeFragment's fields,
 * then clears those same fields on unbind. The constructor does every lookup at once. Each lookup
 * fails with a message naming the field when the id is absent or has another type. unbind may run
 * only once per instance, because it nulls its own target and a second call throws.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * source is the root view to search. Each id must exist below it with the listed type, or
   * construction stops at that field and the later fields stay unset.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", TextView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'btnFilter'", TextView.class);
    target.sliderDefault = Utils.findRequiredViewAsType(source, R.id.sliderDefault, "field 'sliderDefault'", LinearLayout.class);
    target.sliderSpecial = Utils.findRequiredViewAsType(source, R.id.sliderSpecial, "field 'sliderSpecial'", LinearLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.txtProductsTitle = Utils.findRequiredViewAsType(source, R.id.txtProductsTitle, "field 'txtProductsTitle'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target doubles as the bound flag, so null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer keeps the
    // fragment reachable even if the binder itself is still held.
    this.target = null;

    target.edtSearch = null;
    target.btnSort = null;
    target.btnFilter = null;
    target.sliderDefault = null;
    target.sliderSpecial = null;
    target.rvCategory = null;
    target.txtProductsTitle = null;
    target.rvProducts = null;
    target.txtEmpty = null;
    target.progress = null;
  }
}
