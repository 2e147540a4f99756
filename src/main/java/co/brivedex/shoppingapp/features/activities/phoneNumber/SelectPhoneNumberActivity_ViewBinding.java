/*
 * Connects SelectPhoneNumberActivity to its inflated layout. The constructor finds each view by id
 * under the root and assigns it to the activity's fields. It also attaches ButterKnife debouncing
 * click listeners, which drop rapid repeat clicks, to the back, add-phone and submit buttons.
 * These listeners forward to back, addAddressActivity and submitAddress, and the title string is
 * read through the root view's Context. unbind clears the fields and removes the three listeners.
 */
package co.brivedex.shoppingapp.features.activities.phoneNumber;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.shoppingapp.zooland.R;

public class SelectPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind checks it to tell whether it
   * already ran.
   */
  private SelectPhoneNumberActivity target;

  /**
   * Clicked views are kept so that unbind() can remove their listeners.
   */
  private View addPhoneView;

  private View backView;

  private View submitView;

  /**
   * target is final because the anonymous click listeners below capture it and call the activity
   * directly.
   */
  public SelectPhoneNumberActivity_ViewBinding(final SelectPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    // toolbar_menu is both a bound field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.rcyAddress = Utils.findRequiredViewAsType(source, R.id.rcyAddress, "field 'rcyAddress'", RecyclerView.class);
    target.lytProgress = Utils.findRequiredView(source, R.id.lytProgress, "field 'lytProgress'");
    // btnAddPhone and btnSubmit have no fields in the activity. They are kept only here, so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btnAddPhone, "method 'addAddressActivity'");
    addPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAddressActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submitAddress'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitAddress();
      }
    });

    Context context = source.getContext();
    target.strTitle = context.getResources().getString(R.string.phone_num);
  }

  @Override
  public void unbind() {
    SelectPhoneNumberActivity target = this.target;
    // unbind() works once. A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.txtTitle = null;
    target.imgBack = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_image = null;
    target.rcyAddress = null;
    target.lytProgress = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    addPhoneView.setOnClickListener(null);
    addPhoneView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
