/*
 * Connects an UploadImageActivity to its layout. The constructor looks up each required view by id
 * and casts it into the activity's field. For the choose, submit and toolbar menu views it also
 * keeps its own reference and installs a debouncing click listener that calls chooseImage, submit
 * or back. unbind clears the activity's view fields and removes the three listeners, and it throws
 * if called a second time.
 */
package co.brivedex.shoppingapp.features.activities.uploadImage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class UploadImageActivity_ViewBinding implements Unbinder {
    private UploadImageActivity target;
    /**
     * Kept so that unbind can still remove the listeners after the activity's fields are cleared.
     */
    private View chooseImageView;
    private View submitView;
    private View menuView;

    public UploadImageActivity_ViewBinding(UploadImageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView then throws if the view is
        // not a TextView. The description string only feeds those error messages.
        view = Utils.findRequiredView(source, R.id.btnChoosePhoto, "field 'btnChoosePhoto' and method 'chooseImage'");
        target.btnChoosePhoto = Utils.castView(view, R.id.btnChoosePhoto, "field 'btnChoosePhoto'", TextView.class);
        chooseImageView = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // looper runs its posted reset, so a quick double tap calls chooseImage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseImage();
            }
        });
        // Views without a click handler are found and cast in one step.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
        target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'back'");
        target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", ImageView.class);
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
        UploadImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes a repeat call fail at the check above.
        this.target = null;

        target.btnChoosePhoto = null;
        target.toolbar_title = null;
        target.txtTitle = null;
        target.imgUpload = null;
        target.imgPreview = null;
        target.btnSubmit = null;
        target.toolbar_menu = null;

        // Removing the listeners stops the views from holding the anonymous classes, each of which
        // references the activity.
        chooseImageView.setOnClickListener(null);
        chooseImageView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
