/*
 * Connects AuthenticationMedicineFragment's @BindView fields, @OnClick methods and @BindString
 * strings to the inflated layout, and undoes it in unbind. The constructor looks up each view by
 * id. findRequiredView throws with the quoted description when an id is missing, and castView
 * checks the expected type. Each clickable view is also kept in a private field so unbind can
 * remove its listener. The strings are resolved once from the resources of the source view's
 * context.
 */
package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class AuthenticationMedicineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the bound or unbound marker.
   */
  private AuthenticationMedicineFragment target;

  /**
   * Kept only for unbind. lytFamilyView has no matching fragment field.
   */
  private View lytNameView;
  private View lytPermissionTypeView;
  private View lytPermissionNumberView;
  private View lytPermissionPhotoView;
  private View lytCompanyNameView;
  private View btnSubmitView;
  private View lytFamilyView;

  public AuthenticationMedicineFragment_ViewBinding(AuthenticationMedicineFragment target,
      View source) {
    this.target = target;

    // Bound as a plain View with no type cast, since the fragment only toggles its visibility and
    // anchors snackbars to it.
    target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
    target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.lytRefresh, "field 'lytRefresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lytName, "field 'lytName' and method 'openNameDialog'");
    target.lytName = Utils.castView(view, R.id.lytName, "field 'lytName'", ConstraintLayout.class);
    lytNameView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that comes before the first is
    // handled, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNameDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytPermissionType, "field 'lytPermissionType' and method 'openPermissionType'");
    target.lytPermissionType = Utils.castView(view, R.id.lytPermissionType, "field 'lytPermissionType'", ConstraintLayout.class);
    lytPermissionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPermissionType();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytPermissionNumber, "field 'lytPermissionNumber' and method 'openPermissionNumDialog'");
    target.lytPermissionNumber = Utils.castView(view, R.id.lytPermissionNumber, "field 'lytPermissionNumber'", ConstraintLayout.class);
    lytPermissionNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPermissionNumDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytPermissionPhoto, "field 'lytPermissionPhoto' and method 'openChoosePermissionPhoto'");
    target.lytPermissionPhoto = Utils.castView(view, R.id.lytPermissionPhoto, "field 'lytPermissionPhoto'", ConstraintLayout.class);
    lytPermissionPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChoosePermissionPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.lytCompanyName, "field 'lytCompanyName' and method 'openCompanyNameDialog'");
    target.lytCompanyName = Utils.castView(view, R.id.lytCompanyName, "field 'lytCompanyName'", ConstraintLayout.class);
    lytCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCompanyNameDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.txtNameValue = Utils.findRequiredViewAsType(source, R.id.txtNameValue, "field 'txtNameValue'", TextView.class);
    target.txtMessages = Utils.findRequiredViewAsType(source, R.id.txtMessages, "field 'txtMessages'", TextView.class);
    target.txtPermissionTypeValue = Utils.findRequiredViewAsType(source, R.id.txtPermissionTypeValue, "field 'txtPermissionTypeValue'", TextView.class);
    target.txtPermissionNumberValue = Utils.findRequiredViewAsType(source, R.id.txtPermissionNumberValue, "field 'txtPermissionNumberValue'", TextView.class);
    target.txtFamilyValue = Utils.findRequiredViewAsType(source, R.id.txtFamilyValue, "field 'txtFamilyValue'", TextView.class);
    target.txtCompanyNameValue = Utils.findRequiredViewAsType(source, R.id.txtCompanyNameValue, "field 'txtCompanyNameValue'", TextView.class);
    target.txtPermissionPhotoValue = Utils.findRequiredViewAsType(source, R.id.txtPermissionPhotoValue, "field 'txtPermissionPhotoValue'", TextView.class);
    target.cardMessage = Utils.findRequiredViewAsType(source, R.id.cardMessage, "field 'cardMessage'", CardView.class);
    // The description names only the method, because lytFamily is bound for its click and nothing
    // else.
    view = Utils.findRequiredView(source, R.id.lytFamily, "method 'openFamilyDialog'");
    lytFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFamilyDialog();
      }
    });

    // The strings are read from the source view's context, so they follow that context's
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strTitle = res.getString(R.string.atht_medicin_title);
    target.strRejectMsg = res.getString(R.string.msg_reject_permission);
    target.strWaitingMsg = res.getString(R.string.msg_waiting_permission);
  }

  @Override
  public void unbind() {
    AuthenticationMedicineFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the fragment's hold on the view tree.
    target.loading = null;
    target.lytRefresh = null;
    target.lytName = null;
    target.lytPermissionType = null;
    target.lytPermissionNumber = null;
    target.lytPermissionPhoto = null;
    target.lytCompanyName = null;
    target.btnSubmit = null;
    target.txtNameValue = null;
    target.txtMessages = null;
    target.txtPermissionTypeValue = null;
    target.txtPermissionNumberValue = null;
    target.txtFamilyValue = null;
    target.txtCompanyNameValue = null;
    target.txtPermissionPhotoValue = null;
    target.cardMessage = null;

    // Removing the listeners ends the views' references to the fragment through their click
    // handlers.
    lytNameView.setOnClickListener(null);
    lytNameView = null;
    lytPermissionTypeView.setOnClickListener(null);
    lytPermissionTypeView = null;
    lytPermissionNumberView.setOnClickListener(null);
    lytPermissionNumberView = null;
    lytPermissionPhotoView.setOnClickListener(null);
    lytPermissionPhotoView = null;
    lytCompanyNameView.setOnClickListener(null);
    lytCompanyNameView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    lytFamilyView.setOnClickListener(null);
    lytFamilyView = null;
  }
}
