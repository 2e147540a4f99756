/*
 * The contract for fetching the article categories as an Observable of CategoryLearn.
 * CategoryRepository implements it using the API.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;

import io.reactivex.Observable;

/**
 * Source of the article categories.
 */
public interface CategoryDataSource {

    Observable<CategoryLearn> getCategories();
}
