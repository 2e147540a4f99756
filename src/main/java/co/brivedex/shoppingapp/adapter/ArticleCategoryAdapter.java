/*
 * RecyclerView adapter that shows article categories, each row with a name and a Glide-loaded
 * image, and forwards a tapped category to a CategoryClickListener. The list comes first from the
 * constructor and is swapped whole by updateList. A null list counts as zero rows.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * Rows of article categories: image and name. A tap reports the category to the click listener.
 */
public class ArticleCategoryAdapter extends RecyclerView.Adapter<ArticleCategoryAdapter.ViewHolder> {

    private final RequestManager requestManager;
    /**
     * May be null. getItemCount then returns 0, so onBindViewHolder is never asked for a row.
     */
    private List<CategoryLearn.Categories> categories;
    private CategoryClickListener clickListener;

    public ArticleCategoryAdapter(RequestManager requestManager, List<CategoryLearn.Categories> categories) {
        this.requestManager = requestManager;
        this.categories = categories;
    }

    public void setClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the caller's list itself, not a copy, and refreshes every row.
     */
    public void updateList(List<CategoryLearn.Categories> list) {
        this.categories = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryLearn.Categories category = categories.get(position);
        holder.title.setText(category.getName());
        // Each bind starts a new load into the recycled ImageView, and Glide replaces any load
        // still pending for that view.
        requestManager.load(category.getImage()).into(holder.image);
        // The listener is read at click time, so one set after binding still applies; the category
        // reported is the one captured at bind.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null)
                clickListener.onCategoryClicked(category);
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            image = itemView.findViewById(R.id.imgLogo);
        }
    }
}
