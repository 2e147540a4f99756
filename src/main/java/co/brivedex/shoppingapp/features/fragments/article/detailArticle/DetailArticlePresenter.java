/*
 * The presenter contract for the article detail screen: loadPost fetches a post by id, and
 * onDestroy stops pending work.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface DetailArticlePresenter extends BasePresenter {

    void loadPost(int id);

    void onDestroy();
}
