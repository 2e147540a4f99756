/*
 * Lists cities, drawing the one whose id equals selectedId with the picked layout and every other
 * city with the plain layout. Tapping a plain row reports that city through onCitySelected, and
 * tapping the picked row calls onClearSelection. The adapter never changes selectedId itself. The
 * list is either replaced whole by setItems or patched by updateItems, which sends one notify call
 * per removal, insertion or move.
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

import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CityBase> items = new ArrayList<>();
    private CityListener listener;
    private int selectedId;

    public SelectCityAdapter(Context context) {
    }

    private void insertItem(int position, CityBase item) {
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * By this point items holds only cities that also appear in newItems. Each missing city goes
     * in at its index in newItems, and that index is never past the end, because every earlier
     * city of newItems is already present. Example: items [A, C] with new [A, B, C] inserts B at
     * 1, giving [A, B, C].
     */
    private void addMissingItems(List<CityBase> newItems) {
        int ni = 0;
        for (CityBase item : newItems) {
            if (!this.items.contains(item)) {
                insertItem(ni, item);
            }
            ++ni;
        }
    }

    /**
     * Walks newItems from the end, so every slot after ni already holds its final city. With no
     * duplicates, the city for ni is therefore found at or before ni. Example: items [A, B, C]
     * with new [C, A, B]: ni 2 moves B from 1 to 2 to give [A, C, B], ni 1 moves A from 0 to 1 to
     * give [C, A, B], and ni 0 finds C in place.
     */
    private void reorderItems(List<CityBase> newItems) {
        for (int ni = newItems.size() - 1; ni >= 0; --ni) {
            final CityBase item = newItems.get(ni);
            final int oi = this.items.indexOf(item);
            if (oi >= 0 && oi != ni) {
                moveItem(oi, ni);
            }
        }
    }

    private void removeStaleItems(List<CityBase> newItems) {
        // Counts down so that removing a row does not shift indexes still to be visited.
        for (int oi = this.items.size() - 1; oi >= 0; --oi) {
            final CityBase item = this.items.get(oi);
            if (!newItems.contains(item)) {
                removeItemAt(oi);
            }
        }
    }

    private void moveItem(int oldPosition, int newPosition) {
        final CityBase item = this.items.remove(oldPosition);
        this.items.add(newPosition, item);
        notifyItemMoved(oldPosition, newPosition);
    }

    private CityBase removeItemAt(int position) {
        final CityBase result = this.items.remove(position);
        notifyItemRemoved(position);
        return result;
    }

    // Brings the current list in line with the new one item by item: removals, insertions, then moves.
    public void updateItems(List<CityBase> newItems) {
        // Stale rows go first, so the insert indexes and move targets that follow line up with
        // positions in newItems.
        removeStaleItems(newItems);
        addMissingItems(newItems);
        reorderItems(newItems);
    }

    public void setItems(List<CityBase> items) {
        try {
            // The copy keeps later changes to the caller's list out of the adapter. A null
            // argument makes the copy throw, and the catch leaves an empty list instead.
            this.items = new ArrayList<>(items);

        } catch (Exception e) {
            this.items = new ArrayList<>();

        }
        notifyDataSetChanged();
    }

    public void setListener(CityListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is notified here, so rows take the new view type only when they are next rebound,
     * for example after setItems.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (selectedId == items.get(position).getId()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityBase currentData = items.get(position);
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
                                .inflate(R.layout.item_city, parent, false));

            case 1:
                // The picked holder keeps this listener, so a later setListener does not reach
                // picked holders that already exist.
                return new ContactSelectedViewHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.item_city_picked, parent, false), listener);
            default:
                return null;
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;


        ContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        private void onItemClick(CityBase data, View view) {
            // Reads the adapter's listener at click time, so it follows later setListener calls.
            listener.onCitySelected(data);
        }

        @SuppressLint("SetTextI18n")
        void bind(CityBase data) {
            title.setText("" + data.getTitle());
            title.setOnClickListener(view -> onItemClick(data, view));

        }
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;
        private CityListener listener;

        ContactSelectedViewHolder(View view, CityListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void onItemClick(View view) {
            listener.onClearSelection();
        }

        @SuppressLint("SetTextI18n")
        void bind(CityBase city) {
            title.setText("" + city.getTitle());
            title.setOnClickListener(view -> onItemClick(view));

        }
    }

    public interface CityListener {
        void onCitySelected(CityBase data);

        void onClearSelection();
    }
}
