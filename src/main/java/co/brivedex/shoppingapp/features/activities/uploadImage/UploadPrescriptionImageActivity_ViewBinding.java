/*
 * Connects an UploadPrescriptionImageActivity to its layout. The constructor stores the title,
 * message, choose button, submit button and grid views in the activity's fields. It also puts
 * debouncing click listeners on the choose, submit and toolbar menu views, which call chooseImage,
 * submit and back. unbind clears those fields and listeners, and it throws if the bindings were
 * already cleared.
 */
package co.brivedex.shoppingapp.features.activities.uploadImage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class UploadPrescriptionImageActivity_ViewBinding implements Unbinder {
    private UploadPrescriptionImageActivity target;
    private View chooseImageView;
    private View submitView;
    private View menuView;

    public UploadPrescriptionImageActivity_ViewBinding(UploadPrescriptionImageActivity target, View source) {
        this.target = target;

        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnChoosePhoto, "field 'btnChoosePhoto' and method 'chooseImage'");
        target.btnChoosePhoto = Utils.castView(view, R.id.btnChoosePhoto, "field 'btnChoosePhoto'", TextView.class);
        chooseImageView = view;
        // Clicks are debounced: a second tap that comes before the main looper runs the listener's
        // reset is ignored, so the picker is not started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });
        // Throws if the layout lacks rvFile or if that view is not a RecyclerView.
        target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
        // The toolbar menu is looked up only to attach back; the activity has no field for it, so
        // nothing is cast or assigned.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        UploadPrescriptionImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind throws instead of touching listener views
        // that are already null.
        this.target = null;

        target.toolbar_title = null;
        target.txtTitle = null;
        target.btnChoosePhoto = null;
        target.btnSubmit = null;
        target.rvFile = null;
        // The listener views are detached after the fields, which breaks the link from each view
        // to the anonymous listener that references the activity.
        chooseImageView.setOnClickListener(null);
        chooseImageView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
