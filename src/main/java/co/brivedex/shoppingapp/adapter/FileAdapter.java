/*
 * Shows image thumbnails loaded through Glide. In editable mode it also shows an add tile and a
 * delete button on each image. The editable flag is fixed at construction and shifts all
 * positions: position 0 is the add tile and image i sits at position i + 1, so both
 * onBindViewHolder and the delete handler subtract one. Taps on the add tile and deletions go to a
 * single listener, and a deletion also removes the image from the adapter's own list and redraws
 * every row.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.shoppingapp.Models.BaseModel.Images;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Images> images = new ArrayList<>();

    /**
     * Set in the constructor and never changed, since every position mapping below depends on it.
     */
    private boolean editable = false;
    /**
     * Captured by each holder when it is created, so set it before the list is shown.
     */
    private OnGalleryActionListener listener;
    RequestManager requestManager;

    /**
     * The context argument is not stored.
     */
    public FileAdapter(Context context, RequestManager requestManager, boolean editable) {
        try {
            this.editable = editable;

            this.requestManager = requestManager;
        } catch (ClassCastException castException) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public void setOnGalleryActionListener(OnGalleryActionListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the end: with 2 images, a third goes to index 2 and shows at position 3 when
     * editable.
     */
    public void addImage(String path) {
        images.add(new Images(path));

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One extra row for the add tile when editable: 2 images give 3 rows, or 2 rows when not
        // editable.
        return editable ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (editable) {
            // Type 1 marks the add tile at position 0, and type 0 marks every image row.
            return position == 0 ? 1 : 0;
        }

        // The default implementation returns 0, so all non-editable rows share one type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (editable) {
            if (holder instanceof ContactGalleryViewHolder) {
                // Undoes the add-tile shift: position 2 shows images.get(1).
                Images image = images.get(position - 1);

                ((ContactGalleryViewHolder) holder).bind(image);
            } else if (holder instanceof AddImageViewHolder) {
                ((AddImageViewHolder) holder).bind();

            }
        } else {
            if (holder instanceof ContactGalleryViewHolder) {
                Images image = images.get(position);

                ((ContactGalleryViewHolder) holder).bind(image);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (editable) {
            switch (viewType) {
                case 0: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
                    return new ContactGalleryViewHolder(view, listener);
                }
                case 1: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_add, parent, false);
                    return new AddImageViewHolder(view, listener);
                }
                default: {
                    // getItemViewType only yields 0 or 1 when editable, so this branch is not reached by this
                    // adapter's own types.
                    return null;
                }
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
            // Without editing, every row is an image row, whatever its type.
            return new ContactGalleryViewHolder(view, listener);
        }
    }

    /**
     * onGalleryItemRemoved receives the image index, not the row position.
     */
    public interface OnGalleryActionListener {
        void onGalleryItemRemoved(int position);

        void onAddImageClicked();
    }

    public class AddImageViewHolder extends RecyclerView.ViewHolder {
        private OnGalleryActionListener listener;

        AddImageViewHolder(View view, OnGalleryActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void onAddClicked(View view) {
            listener.onAddImageClicked();
        }

        @SuppressLint("SetTextI18n")
        void bind() {
            // The whole tile is the tap target, and a listener is required because it is called
            // without a null check.
            itemView.setOnClickListener(v -> onAddClicked(v));
        }
    }

    /**
     * An inner class, so it reads the adapter's images, editable flag and requestManager directly.
     */
    public class ContactGalleryViewHolder extends RecyclerView.ViewHolder {
        private OnGalleryActionListener listener;
        @BindView(R.id.imgGallery)
        ImageView imgGallery;

        @BindView(R.id.imgDelete)
        ImageView imgDelete;

        @BindView(R.id.lytRoot)
        ConstraintLayout lytRoot;

        ContactGalleryViewHolder(View view, OnGalleryActionListener listener) {
            super(view);

            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        /**
         * The listener hears the index before the image is removed. The minus one matches the
         * add-tile offset used in onBindViewHolder.
         */
        private void onDeleteClicked(View view) {
            // Between a refresh and the next layout the position is unknown: the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // Example: tapping delete on row 3 reports index 2 and then removes images.get(2).
            listener.onGalleryItemRemoved(getAdapterPosition() - 1);

            images.remove(getAdapterPosition() - 1);

            // A full refresh rebinds every row, so the rows after the removed image get their
            // shifted positions.
            FileAdapter.this.notifyDataSetChanged();
        }

        @SuppressLint("SetTextI18n")
        void bind(Images image) {
            requestManager.load(image.getPath())
                    .into(imgGallery);

            // The delete path is only wired in editable mode, which is the only mode where the
            // minus-one offset applies.
            if (editable) {
                imgDelete.setVisibility(View.VISIBLE);

                imgDelete.setOnClickListener(v -> onDeleteClicked(v));
            } else {
                // Non-editable rows hide the button and set no click handler on it.
                imgDelete.setVisibility(View.GONE);
            }
        }
    }
}
