/*
 * Declares the single read of one article post as an RxJava Observable.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;

import io.reactivex.Observable;

public interface DetailArticleRepository {

    Observable<PostDetail> getPost(int id);
}
