/*
 * Shows notifications as rows with an image, a title, an HTML brief and a date, and reports taps
 * to the listener passed to the constructor. setNotifications copies a list and redraws all rows.
 * updateItems edits the shown list toward a new one using per-item notifications: it removes
 * missing items, inserts new ones, then moves items toward their target positions. Items are
 * matched through Notifications.equals. The inner holder loads images with the adapter's
 * RequestManager.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.Notifications;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.NewsViewHolder> {

    private List<Notifications> notifications = new ArrayList<>();

    private final RequestManager imageLoader;
    private final NotificationClickListener callback;
    /**
     * Cached, and rebuilt only when a parent with a different Context asks for a row.
     */
    private LayoutInflater inflater;


    public MessagesAdapter(RequestManager imageLoader, NotificationClickListener callback) {
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    private void insertItem(int position, Notifications news) {
        // The list change and its notification happen together, so RecyclerView's positions stay
        // in step with the list.
        this.notifications.add(position, news);
        notifyItemInserted(position);
    }

    private void insertMissingItems(List<Notifications> newModels) {
        int count = newModels.size();
        for (int i = 0; i < count; i++) {
            final Notifications model = newModels.get(i);
            // A new item goes in at its own index in newModels. Existing items that end up
            // misplaced are left for moveItems.
            if (!this.notifications.contains(model)) {
                insertItem(i, model);
            }
        }
    }

    private void moveItems(List<Notifications> newModels) {
        // Walks from the last target index down, moving each item from wherever it currently sits.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Notifications model = newModels.get(toPosition);
            final int fromPosition = this.notifications.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    private void removeMissingItems(List<Notifications> newModels) {
        // Walking backward means removing index i does not shift the indices still to be checked.
        for (int i = this.notifications.size() - 1; i >= 0; i--) {
            final Notifications model = this.notifications.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void moveItem(int fromPosition, int toPosition) {
        // Removing first and then inserting at toPosition makes the list change match what
        // notifyItemMoved reports.
        final Notifications model = notifications.remove(fromPosition);
        notifications.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private Notifications removeItem(int position) {
        final Notifications model = notifications.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    // Brings the shown list in line with newModels using per-item remove, insert and move notifications
    public void updateItems(List<Notifications> newModels) {
        // Worked example: the shown list is [A, B, C] and the new one is [C, A, D]. Removing gives
        // [A, C], and inserting D at 2 gives [A, C, D]. The backward move pass then moves A from 0
        // to 1, giving [C, A, D].
        removeMissingItems(newModels);
        insertMissingItems(newModels);
        moveItems(newModels);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.bind(notifications.get(position));
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null || inflater.getContext() != parent.getContext()) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new NewsViewHolder(parent, inflater, R.layout.item_news, callback);
    }

    public void setNotifications(List<Notifications> notifications) {
        try {
            // A null argument makes the copy throw and leaves an empty list. notifications is
            // therefore never null, so getItemCount reads its size directly.
            this.notifications = new ArrayList<>(notifications);
        } catch (Exception e) {
            this.notifications = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public interface NotificationClickListener {
        void onNotificationSelected(Notifications news);
    }

    /**
     * An inner, non-static class, so bind can use the adapter's imageLoader.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.description)
        AppCompatTextView description;
        @BindView(R.id.date)
        AppCompatTextView date;


        private final NotificationClickListener callback;

        NewsViewHolder(ViewGroup parent, LayoutInflater inflater, int layoutRes, NotificationClickListener callback) {
            // Inflates with attachToRoot false so RecyclerView attaches the row itself, then binds
            // the fields from the new itemView.
            super(inflater.inflate(layoutRes, parent, false));
            this.callback = callback;
            ButterKnife.bind(this, itemView);
        }

        private void onNotificationClicked(Notifications news, View view) {
            callback.onNotificationSelected(news);
        }

        @SuppressLint("SetTextI18n")
        void bind(Notifications news) {
            // An exception at any step skips the remaining steps for this row without being
            // reported. The views not yet reached keep what they showed before.
            try {
                imageLoader
                        .load(news.getImage())
                        .into(image);
                title.setText(news.getTitle());
                // The brief is parsed as HTML; a null brief gives empty text.
                description.setText(news.getBrief() != null ? Html.fromHtml(news.getBrief()) : "");
                // String concatenation turns created_at into text whatever its type, and a null
                // becomes "null".
                date.setText(news.getCreated_at()+"");
                // The listener is replaced on each bind, so a tap reports the notification
                // currently shown.
                itemView.setOnClickListener(view -> onNotificationClicked(news, view));
            }
            catch (Exception ignored){

            }
        }

    }
}
