/*
 * Shows order statuses as a single-choice list. The row at selectedPosition, 0 at first, uses the
 * select layout and every other row uses the plain one. Tapping a plain row moves selectedPosition
 * there and redraws all rows. Binding the selected row is what reports its status through
 * onStatusSelected, so the first status is reported as soon as the list is first drawn.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.OrderStatus;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;
import java.util.List;

public class SelectOrderFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderStatus> statuses = new ArrayList<>();
    private OrderStatusListener listener;
    private int selectedPosition = 0;

    public SelectOrderFilterAdapter(Context context) {
    }

    public void setItems(List<OrderStatus> items) {
        // The caller's list is kept as is, and selectedPosition is not reset. If the new list has
        // no index equal to selectedPosition, no row is drawn as selected.
        this.statuses = items;
        notifyDataSetChanged();
    }

    public void setListener(OrderStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (statuses == null) {
            return 0;
        } else {
            return statuses.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Selection is tied to an index, not to a status, so it stays on the same index when the
        // list changes.
        if (position == selectedPosition) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderStatus currentData = statuses.get(position);
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(currentData);
        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(currentData);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:

                return new ContactViewHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.item_status, parent, false));

            case 1:

                // The selected holder keeps this listener, so a later setListener does not reach
                // selected holders that already exist.
                return new ContactSelectedViewHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.item_status_select, parent, false), listener);
            default:
                return null;
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iTxtState)
        TextView title;


        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        private void onItemClick(View view) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) if the holder has left the
            // adapter, and then no row matches. Redrawing every row turns the old selected row
            // plain and the tapped row selected.
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }

        @SuppressLint("SetTextI18n")
        void bind(OrderStatus data) {
            title.setText("" + data.getTitle());
            itemView.setOnClickListener(view -> onItemClick(view));

        }
    }

    /**
     * Only the plain holder sets a click listener, so tapping the selected row does nothing.
     */
    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iTxtState)
        TextView title;
        private OrderStatusListener listener;

        ContactSelectedViewHolder(View view,OrderStatusListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        // Binding the selected row reports its status to the listener.
        @SuppressLint("SetTextI18n")
        void bind(OrderStatus data) {
            title.setText("" + data.getTitle());
            // Runs on every bind of this row, so the same status is reported again each time the
            // row is rebound, such as after the notifyDataSetChanged in onItemClick.
            listener.onStatusSelected(data);

        }
    }

    public interface OrderStatusListener {
        void onStatusSelected(OrderStatus data);
    }
}
