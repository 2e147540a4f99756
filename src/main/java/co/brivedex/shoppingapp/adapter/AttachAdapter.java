/*
 * Shows a list of attach options as rows with a title and an icon, and reports the tapped row's
 * item id to a listener. The list reference is kept as given, and a null list gives no rows.
 */
package co.brivedex.shoppingapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.profile.AttachItem;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.ContactViewHolder> {
    private ArrayList<AttachItem> items;

    private OnAttachClickListener listener;

    /**
     * Both arguments are ignored; nothing is stored.
     */
    public AttachAdapter(Context context, RequestManager requestManager) {
    }

    public void setOnAttachClickListener(OnAttachClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and sends no change notification.
     */
    public void setItems(ArrayList<AttachItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach, parent, false);
        // The listener is handed over when the holder is created, so it must be set before rows
        // are created; holders made earlier keep the value they got.
        return new ContactViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private final OnAttachClickListener listener;

        @BindView(R.id.txt_access_title)
        TextView txt_title;

        @BindView(R.id.img_access)
        ImageView img;

        ContactViewHolder(View view, OnAttachClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void onAttachClicked(AttachItem item, View view) {
            // Passes the item's id, not its row position.
            listener.onAttachSelected(item.getId());
        }

        void bind(AttachItem item) {
            txt_title.setText(item.getTitle());
            img.setImageDrawable(item.getIcon());


            // Registered again on every bind, so a recycled holder reports the item it currently
            // shows and not one it showed earlier.
            itemView.setOnClickListener(v -> onAttachClicked(item, v));
        }
    }

    public interface OnAttachClickListener {
        void onAttachSelected(int id);
    }
}
