package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;
import co.brivedex.shoppingapp.common.base.BaseView;

/**
 * Callbacks of the posts list. showPosts gets only answers with success == 1.
 */
public interface SubCategoryLearnView extends BaseView<SubCategoryLearnPresenter> {

    void showPosts(SubCategoryLearn posts);

    void showMessage(String message);

    void showServerError();

    void hideProgress();

    void showProgress();
}
