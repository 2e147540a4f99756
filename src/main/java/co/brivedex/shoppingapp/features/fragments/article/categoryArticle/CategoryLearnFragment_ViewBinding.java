/*
 * Binds the fragment's eight view fields to views by id in the inflated layout, and reads the
 * article string resource into strCategory for the title. Unbind clears the view fields.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

import com.wang.avi.AVLoadingIndicatorView;

public class CategoryLearnFragment_ViewBinding implements Unbinder {
  private CategoryLearnFragment target;

  public CategoryLearnFragment_ViewBinding(CategoryLearnFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType looks up the id and casts the view to the given class. The
    // quoted field name labels the error raised when the view is missing or has the wrong type.
    target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
    target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    // empty_view is bound as a plain View, so no type is checked for it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_title2 = Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);

    // The title string is read once, from the source view's context at bind time.
    Context context = source.getContext();
    target.strCategory = context.getResources().getString(R.string.article);
  }

  @Override
  public void unbind() {
    CategoryLearnFragment target = this.target;
    // Unbind may run only once; a second call throws, because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShops = null;
    target.Loading = null;
    target.edtSearch = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_title2 = null;
    target.empty_image = null;
    // strCategory is left as it was, since unbind clears only the view fields.
    target.Refresh = null;
  }
}
