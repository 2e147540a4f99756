/*
 * Finds the activity's views by id, assigns them to its fields, attaches click listeners for the
 * back and add buttons, and resolves the title string. Each findRequired call throws, naming the
 * quoted field, if the id is missing from the layout, so dropping one of these ids from the layout
 * fails at bind time. unbind reverses the work by nulling the view fields and detaching both
 * listeners. A second unbind call throws, because target is already null.
 */
package co.brivedex.shoppingapp.features.activities.address.selectAddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  /**
   * Kept only so that unbind can remove the listeners; the add button has no field on the
   * activity.
   */
  private View backView;

  private View addView;

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first is handled, so
    // a double tap does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.rcyAddress = Utils.findRequiredViewAsType(source, R.id.rcyAddress, "field 'rcyAddress'", RecyclerView.class);
    target.lytProgress = Utils.findRequiredView(source, R.id.lytProgress, "field 'lytProgress'");
    view = Utils.findRequiredView(source, R.id.btnAddAddress, "method 'addAddress'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAddress();
      }
    });

    // strTitle is left set by unbind, since it is a String resource, not a view.
    target.strTitle = source.getContext().getResources().getString(R.string.selectAddress);
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgBack = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.rcyAddress = null;
    target.lytProgress = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
