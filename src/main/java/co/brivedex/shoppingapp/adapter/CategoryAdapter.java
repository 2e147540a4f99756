/*
 * Lists product groups as rows showing the name, the description and a logo loaded through Glide,
 * and hands the tapped group object to a listener. setGroups swaps in the caller's list and
 * refreshes every row; a null list shows nothing.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ContactViewHolder> {
    /**
     * Starts empty, so the adapter can be attached before any groups arrive.
     */
    private List<ProductGroup> groups = new ArrayList<>();

    private RequestManager requestManager;

    private OnCategoryClickListener listener;

    public CategoryAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException castException) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setGroups(List<ProductGroup> groups) {
        // A null list is accepted; getItemCount() then reports 0.
        this.groups = groups;

        // Redraws all rows, since the new list may differ in length and content.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        // Each holder keeps the listener that was set when it was created, so set the listener
        // before the list is shown.
        return new ContactViewHolder(view, listener);
    }

    /**
     * Recycled holders are pooled by view type, so with one type per position a holder is only
     * reused at its own position.
     */
    @Override
    public int getItemViewType(int position) {
        // Returns the position itself. onCreateViewHolder ignores viewType, so this value never changes which
        // layout is inflated.
        return position;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public interface OnCategoryClickListener {
        void onCategorySelected(ProductGroup item);
    }

    /**
     * An inner class, so bind reads the adapter's requestManager directly.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private final OnCategoryClickListener listener;

        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.txtDesc)
        TextView txtDesc;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        @BindView(R.id.imgCover)
        ImageView imgCover;

        private void onCategoryClicked(ProductGroup item, View view) {
            listener.onCategorySelected(item);
        }

        private ContactViewHolder(View view, OnCategoryClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(ProductGroup item) {
            title.setText(item.getName());
            txtDesc.setText(item.getDescription());
            requestManager.load(item.getIcon()).into(imgLogo);


            // Set again on each bind, so a recycled row reports the group it shows now.
            itemView.setOnClickListener(v -> onCategoryClicked(item, v));
        }
    }
}
