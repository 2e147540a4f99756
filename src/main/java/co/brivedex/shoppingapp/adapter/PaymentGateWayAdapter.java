/*
 * Shows a list of payment gateways in a RecyclerView, with one row layout for enabled gateways and
 * another for disabled ones. getItemViewType maps each item's enabled flag to a view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills in the
 * title and loads the logo through the shared image request manager. Clicks go to a listener:
 * disabled rows report the position and the item, enabled rows only the position. Holders take the
 * listener when they are created, so setListener has to be called before the list first lays out
 * rows.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.data.payment.BankListResponse.PaymentGateway;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class PaymentGateWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Request manager used by both holders' bind to load logos; the holders are inner classes and
     * read it from here.
     */
    private RequestManager imageLoader;
    private List<PaymentGateway> items = new ArrayList<>();
    private OnGatewayItemListener listener;

    public PaymentGateWayAdapter(RequestManager imageloader) {
        try {
            this.imageLoader = imageloader;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show up on the next
     * rebind; a null list gives zero rows through getItemCount.
     */
    public void setItems(List<PaymentGateway> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnGatewayItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PaymentGateway item = items.get(position);

        // The holder's class was chosen in onCreateViewHolder from the view type, and it decides
        // which bind runs; both fill the same title and logo.
        if (holder instanceof ContactViewHolder)
            ((ContactViewHolder) holder).bind(item);
        else if (holder instanceof ContactCanReplyViewHolder)
            ((ContactCanReplyViewHolder) holder).bind(item);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            // Type 0 comes from a gateway whose isEnabled() is false.
            case 0:

                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_payment_gateway_disable, parent, false);
                holder = new ContactViewHolder(view, listener);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_payment_gateway, parent, false);
                holder = new ContactCanReplyViewHolder(view, listener);
                break;

            // getItemViewType returns only 0 or 1, so this branch and the null holder it would
            // return are not reached.
            default:
                break;
        }

        return holder;
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView (R.id.txtTitle)
        TextView txtTitle;
        @BindView (R.id.img_logo)
        ImageView img_logo;
        @BindView (R.id.layout_logo)
        RelativeLayout layout_logo;

        @BindView (R.id.radioButton)
        RadioButton radioButton;

        private OnGatewayItemListener listener;

        ContactViewHolder(View view, OnGatewayItemListener listener) {

            super(view);

            // adding ButterKnife
            ButterKnife.bind(this, view);
            this.listener = listener;

        }


        /**
         * getAdapterPosition is read at click time, not bind time, so the reported position
         * follows any moves since the last bind.
         */
        private void onItemClicked(PaymentGateway item, View view) {
            listener.onDisabledItemClicked(getAdapterPosition(), item);
        }

        @SuppressLint("SetTextI18n")
        void bind(PaymentGateway item) {

            txtTitle.setText(item.getTitle());
            imageLoader.load(item.getLogo())
                    .into(img_logo);


            // The click handler is set again on every bind because a recycled row would otherwise
            // keep the handler for its previous item.
            itemView.setOnClickListener(view -> onItemClicked(item, view));
        }


    }

    public class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {


        @BindView (R.id.txtTitle)
        TextView txtTitle;
        @BindView (R.id.img_logo)
        ImageView img_logo;

        @BindView (R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView (R.id.radioButton)
        RadioButton radioButton;

        private OnGatewayItemListener listener;

        ContactCanReplyViewHolder(View view, OnGatewayItemListener listener) {
            super(view);

            // adding ButterKnife
            ButterKnife.bind(this, view);
            this.listener = listener;

        }

        private void onItemClicked(View view) {
            listener.onItemClicked(getAdapterPosition());
        }

        @SuppressLint("SetTextI18n")
        void bind(PaymentGateway item) {
            txtTitle.setText(item.getTitle());
            imageLoader.load(item.getLogo())
                    .into(img_logo);

            itemView.setOnClickListener(view -> onItemClicked(view));

        }
    }


    // 1 for enabled gateways, 0 for disabled ones
    @Override
    public int getItemViewType(int position) {

        return items.get(position).isEnabled() ? 1:0;

    }

    /**
     * Receiver of row clicks, set through setListener; onDisabledItemClicked is given the item,
     * while onItemClicked gets only the position, so the receiver must look the item up in its own
     * list.
     */
    public interface OnGatewayItemListener {

        void onDisabledItemClicked(int position, PaymentGateway item);

        void onItemClicked(int position);

    }
}
