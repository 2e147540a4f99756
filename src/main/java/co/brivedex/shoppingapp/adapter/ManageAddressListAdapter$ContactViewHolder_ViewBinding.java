/*
 * Fills a ManageAddressListAdapter.ContactViewHolder's title, address text, and edit and delete
 * icons by looking up their ids in the inflated row. unbind() clears those references again.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class ManageAddressListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private ManageAddressListAdapter.ContactViewHolder target;

    /**
     * Each lookup throws IllegalStateException when the id is absent or the view is not the
     * expected type. The row layout must provide all four ids.
     */
    public ManageAddressListAdapter$ContactViewHolder_ViewBinding(ManageAddressListAdapter.ContactViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
        target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
        target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
        target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
    }

    @Override
    public void unbind() {
        ManageAddressListAdapter.ContactViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind() throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.txt_address = null;
        target.img_delete = null;
        target.img_edit = null;
    }
}
