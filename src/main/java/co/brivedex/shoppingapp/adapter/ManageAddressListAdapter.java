/*
 * Lists saved addresses, each with a title, address text, and edit and delete icons. setAddresses
 * supplies the list and redraws it. Each holder gets the listener set by setCallback when it is
 * created. A row tap reports the address itself, while edit and delete report the row's current
 * adapter position. Delete first asks for confirmation in a dialog built with the Context given to
 * the adapter.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressListAdapter extends RecyclerView.Adapter<ManageAddressListAdapter.ContactViewHolder> {

    private List<AddressBase> addresses = new ArrayList<>();
    /**
     * Handed to every bind and used only to build the delete dialog and read its strings.
     */
    private Context context;


    private AddressActionListener callback;


    public ManageAddressListAdapter(Context context) {
        try {
            this.context = context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(context, addresses.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The listener is captured here, so setCallback must come before rows are created.
        return new ContactViewHolder(inflater.inflate(R.layout.item_addresslist_manage, parent, false), callback);
    }

    public void setAddresses(List<AddressBase> addresses) {
        // Stored by reference; a null list shows as empty through getItemCount.
        this.addresses = addresses;

        notifyDataSetChanged();
    }

    public void setCallback(AddressActionListener callback) {
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the position it was
        // created for.
        return position;
    }

    /**
     * Edit and delete pass an adapter position, so the listener must index the same list given to
     * setAddresses. Select passes the address object instead.
     */
    public interface AddressActionListener {
        void onAddressDeleted(int position);

        void onAddressEdited(int position);

        void onAddressSelected(AddressBase address);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView title;
        @BindView(R.id.txt_address)
        TextView txt_address;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.img_edit)
        ImageView img_edit;
        private AddressActionListener callback;

        ContactViewHolder(View itemView, AddressActionListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        private void onAddressClicked(AddressBase address, View view) {
            callback.onAddressSelected(address);
        }

        private void onEditClicked(View view) {
            // getAdapterPosition() is read at click time, so it reflects inserts and removals made
            // since binding. It returns RecyclerView.NO_POSITION (-1) when the row has no current
            // position.
            callback.onAddressEdited(getAdapterPosition());
        }

        /**
         * The position is read when Yes is pressed, not when the dialog opened.
         */
        private void onDeleteConfirmed(DialogInterface dialog, int id) {
            callback.onAddressDeleted(getAdapterPosition());
            dialog.dismiss();

        }

        private void showDeleteDialog(Context context, View view) {
            // Yes forwards the delete to the listener; No only dismisses the dialog and leaves the
            // list untouched.
            new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                    .setMessage(context.getResources().getString(R.string.deletAddress))
                    .setPositiveButton(context.getResources().getString(R.string.yes), (dialog, id) -> onDeleteConfirmed(dialog, id))
                    .setNegativeButton(context.getResources().getString(R.string.no), (dialog, id) -> dialog.dismiss())
                    .show();
        }

        @SuppressLint("SetTextI18n")
        void bind(Context context, AddressBase address) {


            // A null or empty title falls back to the city's title, and to " - " when there is no
            // city. For example, an empty title with a city titled Paris shows Paris.
            title.setText(address.getTitle() != null && !address.getTitle().equals("") ? address.getTitle() : (address.getCity() != null ? address.getCity().getTitle() : " - "));
            txt_address.setText(address.getAddress());
            itemView.setOnClickListener(view -> onAddressClicked(address, view));
            // The edit and delete listeners are replaced on every bind, and the delete lambda
            // captures the Context passed to bind.
            img_edit.setOnClickListener(this::onEditClicked);
            img_delete.setOnClickListener(view -> showDeleteDialog(context, view));

        }


    }


}
