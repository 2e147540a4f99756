/*
 * Presenter contract for the article categories: one call that loads them.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface CategoryLearnPresenter extends BasePresenter {

    void loadCategories();

}
