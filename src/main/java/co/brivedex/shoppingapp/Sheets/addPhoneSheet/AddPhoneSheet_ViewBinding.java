/*
 * Fills the add-phone sheet's four view fields from the inflated layout, failing if any id is
 * missing or has another type; unbind nulls them again.
 */
package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import co.brivedex.shoppingapp.zooland.R;

public class AddPhoneSheet_ViewBinding implements Unbinder {
    private AddPhoneSheet target;

    /**
     * Each quoted description names the field in the error raised for a missing or mistyped view.
     */
    public AddPhoneSheet_ViewBinding(AddPhoneSheet target, View source) {
        this.target = target;

        target.edtNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
        target.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.btnSubmit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        target.toolbar_menu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddPhoneSheet target = this.target;
        // Unbinding twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtNumber = null;
        target.toolbar_title = null;
        target.btnSubmit = null;
        target.toolbar_menu = null;
    }
}
