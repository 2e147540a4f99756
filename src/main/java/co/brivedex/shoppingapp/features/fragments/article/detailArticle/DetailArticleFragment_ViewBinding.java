/*
 * The ButterKnife view binding for DetailArticleFragment. Its constructor finds the title, body
 * and progress views in the inflated layout and assigns them to the fragment's fields. Each lookup
 * requires the view to exist with the stated type. unbind sets those fields back to null, and the
 * fragment's null checks rely on this.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.shoppingapp.zooland.R;

public class DetailArticleFragment_ViewBinding implements Unbinder {
  private DetailArticleFragment target;

  public DetailArticleFragment_ViewBinding(DetailArticleFragment target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtBody = Utils.findRequiredViewAsType(source, R.id.txtBody, "field 'txtBody'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DetailArticleFragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtBody = null;
    target.progress = null;
  }
}
