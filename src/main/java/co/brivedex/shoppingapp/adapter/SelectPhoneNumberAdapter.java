/*
 * Shows contact values as a radio list whose checked state lives on each ContactItem rather than
 * in the adapter. A tap on a row clears the selected flag on every item, sets it on the tapped
 * one, reports that item through onPhoneNumberSelected and redraws all rows. Each redraw then
 * checks each radio from its item's flag.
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

import co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPhoneNumberAdapter extends RecyclerView.Adapter<SelectPhoneNumberAdapter.ContactViewHolder> {
    private List<ContactListResponse.ContactItem> contacts = new ArrayList<>();
    private PhoneNumberListener listener;

    public SelectPhoneNumberAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // The holder gets the adapter and the whole list so that a tap can clear the other items
        // and trigger a redraw.
        holder.bind(this, contacts, contacts.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and every row uses the same layout.
        return new ContactViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_select_address, parent, false),
                listener);
    }

    public void setItems(List<ContactListResponse.ContactItem> items) {
        // The caller's own list is kept, so the selected flags set by taps land on the caller's
        // items.
        this.contacts = items;
        notifyDataSetChanged();
    }

    public void setListener(PhoneNumberListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (contacts == null) {
            return 0;
        } else {
            return contacts.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView reuses a holder only for rows of
        // the same type, so a holder is only ever reused at its own position.
        return position;
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio)
        RadioButton radio;
        @BindView(R.id.lytRoot)
        ConstraintLayout lytRoot;
        private SelectPhoneNumberAdapter.PhoneNumberListener listener;

        /**
         * The listener is the one present when the holder was created; a later setListener does
         * not reach it.
         */
        ContactViewHolder(View view, SelectPhoneNumberAdapter.PhoneNumberListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void onItemClick(List<ContactListResponse.ContactItem> data, ContactListResponse.ContactItem contact, SelectPhoneNumberAdapter adapter, View view) {
            // Without a listener, a tap leaves every item's flag unchanged.
            if (listener != null) {
                for (ContactListResponse.ContactItem item : data) {
                    item.setSelected(false);
                }
                contact.setSelected(true);
                listener.onPhoneNumberSelected(contact);
                adapter.notifyDataSetChanged();
            }
        }

        @SuppressLint("SetTextI18n")
        void bind(SelectPhoneNumberAdapter adapter, List<ContactListResponse.ContactItem> data, ContactListResponse.ContactItem contact) {
            radio.setText(contact.getValue());
            radio.setChecked(contact.isSelected());
            lytRoot.setOnClickListener(view -> onItemClick(data, contact, adapter, view));

        }
    }

    public interface PhoneNumberListener {
        void onPhoneNumberSelected(ContactListResponse.ContactItem data);
    }
}
