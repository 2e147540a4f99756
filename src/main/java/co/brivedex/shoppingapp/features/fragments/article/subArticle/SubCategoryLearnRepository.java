/*
 * Declares the posts request of a category as an RxJava Observable.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Models.BaseModel.LearnSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;

import io.reactivex.Observable;

public interface SubCategoryLearnRepository {

    Observable<SubCategoryLearn> getPosts(LearnSearchRequest request);
}
