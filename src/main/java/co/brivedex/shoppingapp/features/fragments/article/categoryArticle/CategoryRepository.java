/*
 * A single shared instance that returns the API's article-category request. The first getInstance
 * call stores its ApiInterface in a static field. Every later call returns the same instance and
 * ignores its argument.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.CategoryLearn;

import io.reactivex.Observable;

/**
 * Reads the article categories from the server.
 */
public class CategoryRepository implements CategoryDataSource {

    private static CategoryRepository instance = null;
    private static ApiInterface apiInterface;

    private CategoryRepository() {
    }

    public static CategoryRepository getInstance(ApiInterface inter) {
        // Only the first call assigns apiInterface, so an ApiInterface passed on a later call has
        // no effect.
        if (instance == null) {
            apiInterface = inter;
            instance = new CategoryRepository();
        }
        return instance;
    }

    @Override
    public Observable<CategoryLearn> getCategories() {
        return apiInterface.getLearnCategories();
    }
}
