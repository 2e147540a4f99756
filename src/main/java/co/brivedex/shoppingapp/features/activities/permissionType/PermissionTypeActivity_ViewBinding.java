/*
 * Connects PermissionTypeActivity to its inflated layout. The constructor finds each view by id
 * under the given root and assigns it to the matching package-visible activity field, then reads
 * the title string through the root view's Context. unbind reverses this by clearing the view
 * fields. No click listeners are set here, and strTitle is left in place when unbinding.
 */
package co.brivedex.shoppingapp.features.activities.permissionType;

import butterknife.internal.Utils;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.shoppingapp.zooland.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Assigns the activity's bound views and the title string from the given root view. unbind() releases
 * them.
 */
public class PermissionTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind checks it to tell whether it
   * already ran.
   */
  private PermissionTypeActivity target;

  public PermissionTypeActivity_ViewBinding(PermissionTypeActivity target, View source) {
    this.target = target;

    // The description string appears in the exception that ButterKnife throws if the id is missing
    // or the view has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    // empty_view is declared as a plain View, so it is looked up without a type cast.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.rcyPermission = Utils.findRequiredViewAsType(source, R.id.rcyPermission, "field 'rcyPermission'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.lytProgress = Utils.findRequiredViewAsType(source, R.id.lytProgress, "field 'lytProgress'", ConstraintLayout.class);

    Context context = source.getContext();
    // The title is resolved from the root view's Context, so it follows that Context's resources
    // and locale.
    target.strTitle = context.getResources().getString(R.string.address1);
  }

  @Override
  public void unbind() {
    PermissionTypeActivity target = this.target;
    // unbind() works once. Later calls throw because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // clearing them again.
    this.target = null;

    target.txtTitle = null;
    target.imgBack = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_image = null;
    target.rcyPermission = null;
    target.progressBar = null;
    // strTitle is not cleared because it holds a String, not a view.
    target.lytProgress = null;
  }
}
