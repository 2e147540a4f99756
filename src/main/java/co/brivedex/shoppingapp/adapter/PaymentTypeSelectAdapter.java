/*
 * Lists payment types, showing the one whose title equals the selected name in a compact layout
 * and every other type in a layout with title and description. getItemViewType compares each
 * item's title with selectedName to pick type 1 or 0, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. A tap on an unselected row hands its PaymentInfo to the
 * listener, and a tap on the selected row's title calls onSelectedTypeClick. setSelectedName needs
 * a non-null name before rows are laid out, because the comparison calls equals on it.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.PaymentInfo;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PaymentInfo> items = new ArrayList<>();
    private OnPaymentTypeListener listener;
    private String selectedName;


    public PaymentTypeSelectAdapter(Context context) {

    }

    public void setItems(List<PaymentInfo> items) {
        // The list is copied, so later changes by the caller need another setItems; a null list
        // makes the ArrayList constructor throw, and the adapter falls back to an empty list.
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(OnPaymentTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Does not refresh the list by itself; the new name changes view types only once rows are
     * rebound, for instance by a following setItems.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContactViewHolder)
            ((ContactViewHolder) holder).bind(items.get(position));
        else if (holder instanceof ContactSelectedViewHolder)
            ((ContactSelectedViewHolder) holder).bind(items.get(position));

    }


    // 1 for the currently selected payment type, 0 for the others
    @Override
    public int getItemViewType(int position) {

        // The comparison is exact and case-sensitive: with selectedName "Cash", an item titled
        // "Cash" gets type 1 and item_city_picked, while "cash" or any other title gets type 0.
        return selectedName.equals(items.get(position).getTitle()) ? 1:0;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_payment_type, parent, false);
                holder = new ContactViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_city_picked, parent, false);
                // Only this holder is given the listener here; the other holder reads the
                // adapter's field when clicked, so a listener set later reaches unselected rows
                // but not selected rows already created.
                holder = new ContactSelectedViewHolder(view, listener);
                break;

            default:
                break;
        }

        return holder;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView (R.id.txtTitle)
        TextView title;
        @BindView (R.id.txtDesc)
        TextView txtDesc;

        ContactViewHolder(View view) {
            super(view);

            // adding ButterKnife
            ButterKnife.bind(this, view);

        }

        private void onItemClicked(PaymentInfo item, View view) {
            listener.onTypeClick(item);
        }

        @SuppressLint("SetTextI18n")
        void bind(PaymentInfo item) {
            // Prepending an empty string turns a null title into the text "null" instead of
            // passing null to setText.
            title.setText("" + item.getTitle());
            txtDesc.setText(Html.fromHtml(item.getDescription()));
            itemView.setOnClickListener(view -> onItemClicked(item, view));
        }
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {


        @BindView (R.id.text)
        TextView title;

        private OnPaymentTypeListener listener;

        ContactSelectedViewHolder(View view, OnPaymentTypeListener listener) {
            super(view);

            // adding ButterKnife
            ButterKnife.bind(this, view);
            this.listener = listener;

        }

        private void onItemClicked(View view) {
            listener.onSelectedTypeClick();
        }

        @SuppressLint("SetTextI18n")
        void bind(PaymentInfo item) {

            title.setText("" + item.getTitle());

            // Only the title view takes clicks here, while the unselected holder listens on its
            // whole row.
            title.setOnClickListener(view -> onItemClicked(view));


        }
    }

    public interface OnPaymentTypeListener {
        void onTypeClick(PaymentInfo type);

        void onSelectedTypeClick();
    }
}
