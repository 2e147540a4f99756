/*
 * Connects AddMedicineActivity to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and assigns it. For the five clickable views it also keeps a
 * reference and installs a debouncing listener that forwards the click to the matching activity
 * method. It then resolves the title string into strTitle. unbind reverses all of this, nulling
 * every field and detaching each listener, and can run only once per binding.
 */
package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import butterknife.internal.DebouncingOnClickListener;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class AddMedicineActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null target marks the binding as already released.
   */
  private AddMedicineActivity target;

  /**
   * These click-target views are kept only so unbind can remove the listeners set here.
   */
  private View imgBackView;

  private View lytPhoneNumView;

  private View lytAddressView;

  private View lytPrescriptionView;

  private View btnSubmitView;

  public AddMedicineActivity_ViewBinding(final AddMedicineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, quoting this description in
    // the message. The same view serves both the field and the back handler.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. This limits repeated taps on back, the
    // pickers and submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // lytLoading is declared as a plain View, so no cast is needed.
    target.lytLoading = Utils.findRequiredView(source, R.id.lytLoading, "field 'lytLoading'");
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lytPhoneNum, "field 'lytPhoneNum' and method 'openSelectPhoneNum'");
    target.lytPhoneNum = Utils.castView(view, R.id.lytPhoneNum, "field 'lytPhoneNum'", ConstraintLayout.class);
    lytPhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelectPhoneNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytAddress, "field 'lytAddress' and method 'openSelectAddress'");
    target.lytAddress = Utils.castView(view, R.id.lytAddress, "field 'lytAddress'", ConstraintLayout.class);
    lytAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelectAddress();
      }
    });
    target.txtAddressValue = Utils.findRequiredViewAsType(source, R.id.txtAddressValue, "field 'txtAddressValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lytPrescription, "field 'lytPrescription' and method 'openPrescriptionImage'");
    target.lytPrescription = Utils.castView(view, R.id.lytPrescription, "field 'lytPrescription'", ConstraintLayout.class);
    lytPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrescriptionImage();
      }
    });
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.txtPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.txtPhoneNumValue, "field 'txtPhoneNumValue'", TextView.class);
    target.txtPrescriptionValue = Utils.findRequiredViewAsType(source, R.id.txtPrescriptionValue, "field 'txtPrescriptionValue'", TextView.class);

    // The title is read through the source view's context to fill the @BindString field.
    Context context = source.getContext();
    target.strTitle = context.getResources().getString(R.string.lbl_medicine_request);
  }

  @Override
  public void unbind() {
    AddMedicineActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.lytLoading = null;
    target.toolbar_title = null;
    target.rvFile = null;
    target.lytPhoneNum = null;
    target.lytAddress = null;
    target.txtAddressValue = null;
    target.lytPrescription = null;
    target.edtDesc = null;
    target.btnSubmit = null;
    target.txtPhoneNumValue = null;
    target.txtPrescriptionValue = null;

    // Removing the listeners means these views stop holding the anonymous classes, each of which
    // captures the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    lytPhoneNumView.setOnClickListener(null);
    lytPhoneNumView = null;
    lytAddressView.setOnClickListener(null);
    lytAddressView = null;
    lytPrescriptionView.setOnClickListener(null);
    lytPrescriptionView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
