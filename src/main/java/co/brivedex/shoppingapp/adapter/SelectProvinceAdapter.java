/*
 * Lists provinces, drawing the one whose id equals selectedId with the picked city layout and
 * every other province with the plain city layout. A tap on a plain row reports that province
 * through onProvinceSelected, and a tap on the picked row calls onClearSelection. The caller
 * decides what selectedId becomes. The list is either replaced by setItems or patched by
 * updateItems through single-row removals, insertions and moves, each with its own notify call.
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

import co.brivedex.shoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.shoppingapp.zooland.R;

import java.util.ArrayList;
import java.util.List;

public class SelectProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProvinceBase> provinces = new ArrayList<>();
    private ProvinceListener listener;
    private int selectedId;

    public SelectProvinceAdapter(Context context) {
    }

    private void insertItem(int position, ProvinceBase item) {
        this.provinces.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Runs once stale provinces are gone, so provinces holds only items also in newItems. Each
     * missing item is inserted at its newItems index, which never exceeds the current size,
     * because every earlier item of newItems is already there. Example: provinces [X, Z] with new
     * [X, Y, Z] inserts Y at 1.
     */
    private void addMissingItems(List<ProvinceBase> newItems) {
        int ni = 0;
        for (ProvinceBase item : newItems) {
            if (!this.provinces.contains(item)) {
                insertItem(ni, item);
            }
            // ni advances for every item, inserted or not, so it stays equal to the item's index
            // in newItems.
            ++ni;
        }
    }

    /**
     * Going from the last index down leaves every slot after ni final, so with no duplicates the
     * wanted province sits at or before ni. Example: provinces [X, Y, Z] with new [Z, X, Y]: ni 2
     * moves Y from 1 to 2 to give [X, Z, Y], ni 1 moves X from 0 to 1 to give [Z, X, Y], and ni 0
     * finds Z already in place.
     */
    private void reorderItems(List<ProvinceBase> newItems) {
        for (int ni = newItems.size() - 1; ni >= 0; --ni) {
            final ProvinceBase item = newItems.get(ni);
            final int oi = this.provinces.indexOf(item);
            if (oi >= 0 && oi != ni) {
                moveItem(oi, ni);
            }
        }
    }

    private void removeStaleItems(List<ProvinceBase> newItems) {
        // Walks backwards so that each removal leaves the indexes still to be checked unchanged.
        for (int oi = this.provinces.size() - 1; oi >= 0; --oi) {
            final ProvinceBase item = this.provinces.get(oi);
            if (!newItems.contains(item)) {
                removeItemAt(oi);
            }
        }
    }

    private void moveItem(int oldPosition, int newPosition) {
        final ProvinceBase item = this.provinces.remove(oldPosition);
        this.provinces.add(newPosition, item);
        notifyItemMoved(oldPosition, newPosition);
    }

    private ProvinceBase removeItemAt(int position) {
        final ProvinceBase result = this.provinces.remove(position);
        notifyItemRemoved(position);
        return result;
    }

    // Brings the current list in line with the new one item by item: removals, insertions, then moves.
    public void updateItems(List<ProvinceBase> newItems) {
        // Removing first lets the insert and move steps treat indexes in newItems as final
        // positions.
        removeStaleItems(newItems);
        addMissingItems(newItems);
        reorderItems(newItems);
    }

    public void setItems(List<ProvinceBase> items) {
        try {
            // Copying shields the adapter from later edits to the caller's list. A null list makes
            // the copy throw, and the catch falls back to an empty list.
            this.provinces = new ArrayList<>(items);

        } catch (Exception e) {
            this.provinces = new ArrayList<>();

        }
        notifyDataSetChanged();
    }

    public void setListener(ProvinceListener listener) {
        this.listener = listener;
    }

    /**
     * No notify call is made, so the picked row changes only when rows are rebound, for example
     * after setItems.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        if (provinces == null) {
            return 0;
        } else {
            return provinces.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the row with selectedId; onCreateViewHolder maps 1 to the picked holder and
        // 0 to the plain one.
        if (selectedId == provinces.get(position).getId()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProvinceBase currentData = provinces.get(position);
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
                // The picked holder stores this listener, so a later setListener does not reach
                // picked holders already created.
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

        private void onItemClick(ProvinceBase data, View view) {
            // Looks up the adapter's listener when clicked, so it follows later setListener calls.
            listener.onProvinceSelected(data);
        }

        @SuppressLint("SetTextI18n")
        void bind(ProvinceBase data) {
            title.setText("" + data.getTitle());
            title.setOnClickListener(view -> onItemClick(data, view));

        }
    }

    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;
        private ProvinceListener listener;

        ContactSelectedViewHolder(View view, ProvinceListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void onItemClick(View view) {
            // Passes no province; it only asks the listener to drop the selection.
            listener.onClearSelection();
        }

        @SuppressLint("SetTextI18n")
        void bind(ProvinceBase province) {
            title.setText("" + province.getTitle());
            title.setOnClickListener(view -> onItemClick(view));

        }
    }

    public interface ProvinceListener {
        void onProvinceSelected(ProvinceBase data);

        void onClearSelection();
    }
}
