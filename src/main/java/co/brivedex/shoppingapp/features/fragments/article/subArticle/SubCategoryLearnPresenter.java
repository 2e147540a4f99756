/*
 * Presenter contract of the category posts list: load one page, and release on destroy.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Models.BaseModel.LearnSearchRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface SubCategoryLearnPresenter extends BasePresenter {

    void loadPosts(LearnSearchRequest request);

    void onDestroy();
}
