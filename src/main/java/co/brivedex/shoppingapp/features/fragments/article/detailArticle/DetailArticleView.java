/*
 * Screen callbacks for one article post: show it, show a message or a server error, and show or
 * hide progress.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface DetailArticleView extends BaseView<DetailArticlePresenter> {

    void showPost(PostDetail post);

    void showMessage(String message);

    void showServerError();

    void hideProgress();

    void showProgress();
}
