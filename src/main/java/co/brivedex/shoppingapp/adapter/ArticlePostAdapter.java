/*
 * RecyclerView adapter for article posts that shows a title, a summary and a Glide-loaded image
 * per row, and passes taps to the PostClickListener given at construction. The adapter keeps its
 * own list: setPosts replaces the contents and addPosts appends to them. Both refresh every row.
 */
package co.brivedex.shoppingapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of article posts: image, title and summary. A tap reports the post.
 */
public class ArticlePostAdapter extends RecyclerView.Adapter<ArticlePostAdapter.ViewHolder> {

    private final RequestManager requestManager;
    private final PostClickListener listener;
    /**
     * Owned by the adapter. Callers' items are copied in with addAll, so later changes to the
     * callers' lists do not reach the rows.
     */
    private final List<SubCategoryLearn.Posts> posts = new ArrayList<>();

    public ArticlePostAdapter(RequestManager requestManager, PostClickListener listener) {
        this.requestManager = requestManager;
        this.listener = listener;
    }

    public void setPosts(List<SubCategoryLearn.Posts> list) {
        posts.clear();
        // Clears, then reuses addPosts, so setPosts(null) leaves the list empty and still
        // refreshes.
        addPosts(list);
    }

    public void addPosts(List<SubCategoryLearn.Posts> list) {
        // A null list adds nothing: with 10 posts held, addPosts(null) keeps all 10 and still
        // calls notifyDataSetChanged.
        if (list != null)
            posts.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_post, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubCategoryLearn.Posts post = posts.get(position);
        holder.title.setText(post.getTitle());
        holder.summary.setText(post.getSummary());
        requestManager.load(post.getImage()).into(holder.image);
        // Each bind sets a fresh click listener that reports the post captured for this position.
        holder.itemView.setOnClickListener(v -> listener.onPostClick(post));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public interface PostClickListener {
        void onPostClick(SubCategoryLearn.Posts post);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView summary;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            summary = itemView.findViewById(R.id.txtDesc);
            image = itemView.findViewById(R.id.imgLogo);
        }
    }
}
