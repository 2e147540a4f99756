/*
 * Shows menu items as a single-choice list of radio rows. The selection lives in each MenuItem's
 * selected flag, not in the adapter: bind copies the flag into the radio button, and a tap on a
 * row clears the flag on every item, sets it on the tapped one, informs the listener and redraws
 * the whole list. clearSelection resets all flags from outside.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.model.MenuItem;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionTypeAdapter extends RecyclerView.Adapter<PermissionTypeAdapter.ContactViewHolder> {

    private List<MenuItem> items = new ArrayList<>();
    private PermissionTypeAdapter.PermissionTypeListener listener;

    public PermissionTypeAdapter(Context context) {

    }

    @Override
    public void onBindViewHolder(PermissionTypeAdapter.ContactViewHolder holder, final int position) {
        // The holder gets the adapter and the whole list so that its click handler can change
        // every item and ask for a redraw.
        holder.bind(this, items, items.get(position));
    }

    @Override
    public PermissionTypeAdapter.ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_address, parent, false);
        return new PermissionTypeAdapter.ContactViewHolder(view, listener);
    }

    public void setItems(List<MenuItem> items) {
        // Keeps the caller's list, so the flags set by clicks and by clearSelection are written to
        // the same MenuItem objects the caller holds.
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (MenuItem item : items)
            item.setSelected(false);
        notifyDataSetChanged();
    }

    public void setListener(PermissionTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is never reused
        // for another position; onCreateViewHolder does not read the type.
        return position;
    }

    public interface PermissionTypeListener {
        void onPermissionTypeSelected(MenuItem item);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView (R.id.radio)
        RadioButton radio;
        @BindView (R.id.lytRoot)
        ConstraintLayout lytRoot;

        private PermissionTypeAdapter.PermissionTypeListener listener;

        ContactViewHolder(View view, PermissionTypeAdapter.PermissionTypeListener listener) {
            super(view);

            // adding ButterKnife
            ButterKnife.bind(this, view);
            this.listener = listener;

        }


        // single selection: clear every item, then mark the clicked one
        private void onItemClicked(List<MenuItem> items, MenuItem item, PermissionTypeAdapter adapter, View view) {
            // The listener was captured when the holder was created; if it was null then, a tap on
            // the row changes no flags.
            if (listener != null) {
                for (MenuItem menuItem : items)
                    menuItem.setSelected(false);
                item.setSelected(true);
                listener.onPermissionTypeSelected(item);
                // The full redraw is what unchecks the previously selected row, since each bind
                // sets setChecked from the item's flag.
                adapter.notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        void bind(PermissionTypeAdapter adapter, List<MenuItem> items, MenuItem item) {
            radio.setText(item.getTitle());
            radio.setChecked(item.isSelected());
            lytRoot.setOnClickListener(view -> onItemClicked(items, item, adapter, view));
        }

    }
}
