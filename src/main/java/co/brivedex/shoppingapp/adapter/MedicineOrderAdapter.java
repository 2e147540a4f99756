/*
 * Lists orders as cards showing the creation date, the tracking code and a colored status title. A
 * card tap is reported to an optional listener. setOrders replaces the list with a copy and
 * redraws all rows. addOrders appends a page and, when rows already exist, announces only the
 * inserted range. Holders keep the listener present when they are created.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.OrderList;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;
import java.util.List;

public class MedicineOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts null. getItemCount treats null as empty, and the copy steps in addOrders and
     * setOrders replace it with a real list.
     */
    private List<OrderList> orders;
    private OrderClickListener callback;

    public MedicineOrderAdapter(Context context) {

    }

    public void addOrders(List<OrderList> orders) {
        try {
            // Copying a null list throws NullPointerException, which the catch turns into an empty
            // list. The first addOrders on a fresh adapter therefore still works.
            this.orders = new ArrayList<>(this.orders);
        } catch (Exception ex) {
            this.orders = new ArrayList<>();
        }

        // With rows already shown, only the new range is announced: 10 existing plus 5 new gives
        // notifyItemRangeInserted(10, 5). With no rows, a full refresh is used instead. The orders
        // argument must not be null, because addAll runs outside the try.
        if (this.orders.size() > 0) {
            int oldSize = this.orders.size();
            this.orders.addAll(orders);
            notifyItemRangeInserted(oldSize, orders.size());
        } else {
            this.orders.addAll(orders);
            notifyDataSetChanged();
        }
    }


    public void setOrders(List<OrderList> orders) {
        try {
            // A null argument makes the copy throw, and the list is left empty instead.
            this.orders = new ArrayList<>(orders);
        } catch (Exception e) {
            this.orders = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setCallback(OrderClickListener callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public long getItemId(int position) {
        return orders.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only builds ContactViewSelectHolder, so this check always passes.
        if (holder instanceof ContactViewSelectHolder) {
            ((ContactViewSelectHolder) holder).bind(orders.get(position));
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The listener is captured at creation, so setCallback must come first for taps to be
        // reported.
        return new ContactViewSelectHolder(inflater.inflate(R.layout.item_medicine_order, parent, false), callback);

    }

    public interface OrderClickListener {
        void onOrderSelected(OrderList order);
    }


    public class ContactViewSelectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.txtStatus)
        TextView txtStatus;

        @BindView(R.id.txtOrderNumber)
        TextView txtOrderNumber;

        @BindView(R.id.cardRoot)
        CardView cardRoot;


        private final OrderClickListener callback;

        ContactViewSelectHolder(View itemView, OrderClickListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        private void onOrderClicked(OrderList orderList, View view) {
            // Taps are ignored when no listener had been set by the time this holder was created.
            if (callback != null) {
                callback.onOrderSelected(orderList);
            }
        }

        @SuppressLint("SetTextI18n")
        void bind(OrderList orderList) {

            txtDate.setText(orderList.getCreated_at());
            txtOrderNumber.setText(orderList.getTracking_code());
            // getOrder_status() and its getType() must be non-null for this line to succeed.
            txtStatus.setText(orderList.getOrder_status().getType().getTitle());
            // The color string must be one Color.parseColor accepts, such as #RRGGBB, or the call
            // throws IllegalArgumentException.
            txtStatus.setTextColor(Color.parseColor(orderList.getOrder_status().getColor()));
            cardRoot.setOnClickListener(view -> onOrderClicked(orderList, view));
        }

    }
}
