/*
 * Fills a HomeTopSellAdapter.ContactViewHolder's five view fields by looking up their ids in the
 * inflated row. It also reads the red and price colors and the call-us string once from that row's
 * Context. unbind() then drops the view references, and it can succeed only once per binding.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class HomeTopSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private HomeTopSellAdapter.ContactViewHolder target;

    /**
     * Each lookup throws IllegalStateException, naming the field from its description string, when
     * the id is absent or the view has another type. The row layout must therefore provide all
     * five ids.
     */
    public HomeTopSellAdapter$ContactViewHolder_ViewBinding(HomeTopSellAdapter.ContactViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
        target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The colors and the string are stored in the holder as plain values taken from the row's
        // Context at bind time. Later resource changes do not reach them.
        target.colorRed = ContextCompat.getColor(context, R.color.red_600);
        target.colorPrice = ContextCompat.getColor(context, R.color.title1);
        target.strCall = res.getString(R.string.callUs);
    }

    @Override
    public void unbind() {
        HomeTopSellAdapter.ContactViewHolder target = this.target;
        // The first call nulls target, so a second unbind() lands here and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are released; colorRed, colorPrice and strCall keep their values.
        target.title = null;
        target.txtPrice = null;
        target.txtOldPrice = null;
        target.txtOffPercent = null;
        target.imgLogo = null;
    }
}
