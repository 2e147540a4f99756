/*
 * Renders chat messages in two row layouts, chosen from each message's side value. setMessages
 * replaces the whole list and redraws all rows, while addMessage appends to the stored list and
 * announces only the new last row. Each bind fills in the message text and its creation time.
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

import co.brivedex.shoppingapp.Models.BaseModel.ChatMessage;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list with two row kinds, keyed by 10 for "me" and 11 for "other". getItemViewType,
 * onBindViewHolder and onCreateViewHolder must agree on these numbers.
 */
public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so that addMessage works before setMessages is ever called.
     */
    private List<ChatMessage> messages = new ArrayList<>();


    /**
     * The RequestManager argument is not kept.
     */
    public ChatAdapter(RequestManager requestManager) {
    }

    /**
     * Stores the caller's list itself, and later addMessage calls write into that same list, so it
     * must be mutable and not null.
     */
    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;

        notifyDataSetChanged();
    }

    public void addMessage(ChatMessage message){
        messages.add(message);
        // The new item sits at the last index: with 3 messages, the add makes 4 and index 3 is
        // announced.
        notifyItemInserted(messages.size()-1);
    }


    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // A switch on a String throws NullPointerException when the side is null; any other
        // unknown side gives -1.
        switch (messages.get(pos).getThe_side()) {
            case "me":
                return 10;
            case "other":
                return 11;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the data, so each cast matches the holder
        // onCreateViewHolder built for that type; a type with no case binds nothing.
        switch (getItemViewType(position)) {
            case 10: {
                ((ItemLeftHolder) holder).bind(messages.get(position));
                break;
            }

            case 11: {
                ((ItemRightHolder) holder).bind(messages.get(position));
                break;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 10: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_sent, parent, false);
                return new ItemLeftHolder(view);
            }

            case 11: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false);
                return new ItemRightHolder(view);
            }
        }

        // Reached only for a type that is neither 10 nor 11, such as the -1 from getItemViewType.
        return null;
    }


    class ItemLeftHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_message_profile)
        ImageView imgAvatar;

        @BindView(R.id.tvComment)
        TextView txtComment;

        @BindView(R.id.txt_date)
        TextView txtDate;

        ItemLeftHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The empty-string prefix turns the creation time into text whatever its type; a null
         * value shows as the text null.
         */
        @SuppressLint("SetTextI18n")
        void bind(ChatMessage message) {
            txtComment.setText(message.getMessage());
            txtDate.setText("" + message.getCreated_at());


        }
    }

    class ItemRightHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.image_message_profile)
        ImageView imgAvatar;

        @BindView(R.id.tvComment)
        TextView txtComment;
        ItemRightHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bind(ChatMessage message) {

            txtComment.setText(message.getMessage());
            txtDate.setText("" + message.getCreated_at());


        }
    }
}
