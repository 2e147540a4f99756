/*
 * Looks up a MessagesAdapter.NewsViewHolder's image, title, description and date views by id in
 * its row, typed as AppCompat views. unbind() nulls them.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class MessagesAdapter$NewsViewHolder_ViewBinding implements Unbinder {
    private MessagesAdapter.NewsViewHolder target;

    /**
     * Each lookup throws IllegalStateException when the id is missing or the view is not of the
     * expected AppCompat type.
     */
    public MessagesAdapter$NewsViewHolder_ViewBinding(MessagesAdapter.NewsViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MessagesAdapter.NewsViewHolder target = this.target;
        // unbind() clears target first, so only the first call succeeds and later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.description = null;
        target.date = null;
    }
}
