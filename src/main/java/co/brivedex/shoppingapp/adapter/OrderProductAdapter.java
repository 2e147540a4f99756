/*
 * RecyclerView adapter for the items of one order, each row showing the title, the count, the
 * formatted price with the session's currency name, and a Glide-loaded image. setItems swaps the
 * whole list and refreshes. Binding is delegated to the holder's bind method.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an order: image, title, count and price with the currency.
 */
public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ContactViewHolder> {
    private final RequestManager requestManager;
    private final SessionManager sessionManager;
    private List<OrderDetail> items = new ArrayList<>();

    public OrderProductAdapter(RequestManager requestManager, SessionManager sessionManager) {
        this.requestManager = requestManager;
        this.sessionManager = sessionManager;
    }

    public void setItems(List<OrderDetail> items) {
        // A null argument becomes an empty list so that getItemCount always has a list to count;
        // otherwise the caller's list itself is kept.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Non-static inner class, so bind can use the adapter's requestManager and sessionManager.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        TextView txtTitle;
        TextView txtCount;
        TextView txtPrice;

        ContactViewHolder(View view) {
            super(view);
            imgProduct = view.findViewById(R.id.imgProduct);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtCount = view.findViewById(R.id.txtCount);
            txtPrice = view.findViewById(R.id.txtPrice);
        }

        /**
         * Text is built by concatenation, and this annotation lets it pass lint's SetTextI18n
         * check.
         */
        @SuppressLint("SetTextI18n")
        void bind(OrderDetail item) {
            // The "" prefix makes a null title show as the word "null".
            txtTitle.setText("" + item.getTitle());
            txtCount.setText(itemView.getContext().getString(R.string.orderItemCount, item.getCount()));
            // The price goes through String.valueOf and InputValidator.formatPrice, then a space
            // and the currency name are appended. A price of 25000 gives formatPrice("25000") + "
            // " + currency name.
            txtPrice.setText(InputValidator.formatPrice(String.valueOf(item.getPrice())) + " " + sessionManager.getCurrencyName());
            // The placeholder drawable shows until the image loads.
            requestManager.load(item.getImage()).placeholder(R.drawable.placeholder).into(imgProduct);
        }
    }
}
