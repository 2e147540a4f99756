/*
 * Looks up the four views of SubCategoryLearnFragment by id under a given root and writes them
 * into its fields, then sets them back to null on unbind. The fragment's null checks on txtEmpty,
 * rvPosts and Refresh depend on this clearing.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class SubCategoryLearnFragment_ViewBinding implements Unbinder {
  private SubCategoryLearnFragment target;

  public SubCategoryLearnFragment_ViewBinding(SubCategoryLearnFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.rvPosts = Utils.findRequiredViewAsType(source, R.id.rvPosts, "field 'rvPosts'", RecyclerView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubCategoryLearnFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtEmpty = null;
    target.rvPosts = null;
    target.Refresh = null;
  }
}
