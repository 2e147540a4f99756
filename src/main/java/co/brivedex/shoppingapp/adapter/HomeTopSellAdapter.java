/*
 * Shows products as rows with a name, a cover image, a price in the session's currency, a
 * struck-through old price and a discount badge. setProducts swaps in a list and redraws every
 * row. onCreateViewHolder gives each new holder the listener last passed to setCallback, and the
 * holder's bind fills the row and routes taps to that listener. The inner holder reads the
 * adapter's image loader and session manager directly.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.common.helper.InputValidator;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class HomeTopSellAdapter extends RecyclerView.Adapter<HomeTopSellAdapter.ContactViewHolder> {

    /**
     * setProducts replaces this by reference, so it is the caller's own list object from then on.
     */
    private List<Products> products = new ArrayList<>();
    private RequestManager imageLoader;
    SessionManager sessionManager;


    private ProductClickListener callback;


    public HomeTopSellAdapter(RequestManager imageLoader, SessionManager sessionManager) {
        try {

            this.imageLoader = imageLoader;
            this.sessionManager = sessionManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The holder keeps the callback present at creation time. setCallback must run before rows
        // are created, because holders built earlier keep the older value.
        return new ContactViewHolder(inflater.inflate(R.layout.item_home_top_sell, parent, false), callback);
    }

    public void setProducts(List<Products> products) {
        // A null list is accepted; getItemCount then reports 0.
        this.products = products;
        notifyDataSetChanged();
    }

    public void setCallback(ProductClickListener callback) {
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is only
        // offered again to the position of that type.
        return position;
    }

    public interface ProductClickListener {
        void onProductClick(Products product);
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtOffPercent)
        TextView txtOffPercent;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        private final ProductClickListener callback;


        @BindColor(R.color.red_600)
        int colorRed;
        @BindColor(R.color.title1)
        int colorPrice;
        @BindString(R.string.callUs)
        String strCall;

        private ContactViewHolder(View itemView, ProductClickListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;

        }

        /**
         * callback is used without a null check, so setCallback must have supplied one before this
         * holder was created.
         */
        private void onProductClicked(Products product, View view) {
            callback.onProductClick(product);
        }

        @SuppressLint("SetTextI18n")
        void bind(Products product) {
            title.setSelected(true);
            // OR-ing in the strike-through flag keeps the other paint flags, and adding it again
            // on a rebind changes nothing.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            title.setText(product.getName());

            // A discount_percent of "15" yields the badge text "15 % ". Without full_price the
            // text is "0", but the next step hides the badge.
            txtOffPercent.setText(
                    product.getFull_price() != null ? (product.getFull_price().getDiscount_percent() + " % " ) : "0");
            // The badge shows only when full_price exists and its discount_percent is not the
            // string "0".
            txtOffPercent.setVisibility(
                    product.getFull_price() != null && !product.getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.GONE);


            // Without full_price, the price and old-price views keep whatever text, color and
            // visibility the layout or an earlier bind gave them.
            if (product.getFull_price() != null) {

                txtPrice.setText((product.getFull_price() != null ?
                        InputValidator.formatPrice(product.getFull_price().getSale_price_with_discount()) : "0") + " " + sessionManager.getCurrencyName());
                txtOldPrice.setText(InputValidator.formatPrice(String.valueOf(product.getFull_price().getSale_price())) + " ");
                // Equal sale and discounted prices mean there is no markdown. INVISIBLE hides the
                // old price but keeps its space, so the layout does not shift.
                txtOldPrice.setVisibility(product.getFull_price().getSale_price().equals(product.getFull_price().getSale_price_with_discount()) ? View.INVISIBLE : View.VISIBLE);

                // Price type 1 means the product has no listed price; ask the user to call instead
                if (product.getFull_price().getPrice_type() == 1) {
                    // GONE overrides the visibility chosen just above and also frees its space.
                    txtOldPrice.setVisibility(View.GONE);
                    txtPrice.setText(strCall);
                    txtPrice.setTextColor(colorRed);
                } else {
                    // The color is set in both branches, so a rebound row never keeps the red of a
                    // call-us row.
                    txtPrice.setTextColor(colorPrice);
                }


            }

            imageLoader
                    .load(product.getCover())
                    .into(imgLogo);


            // A fresh listener is attached on every bind, so a tap reports the product currently
            // shown in the row.
            itemView.setOnClickListener(view -> {
                onProductClicked(product, view);
            });


        }


    }


}
