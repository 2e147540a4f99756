package co.brivedex.shoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the contact-us choices: its plain and selected row holders, each with one title.
 */
public class ContactUsSelectAdapter {

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ContactViewHolder(View view) {
            super(view);
        }
    }

    public static class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ContactSelectedViewHolder(View view) {
            super(view);
        }
    }
}
