/*
 * Passes a LearnSearchRequest unchanged to ApiInterface.getLearnSubCategories and returns its
 * Observable. One shared instance keeps the ApiInterface in a static field.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.LearnSearchRequest;
import co.brivedex.shoppingapp.Models.BaseModel.SubCategoryLearn;

import io.reactivex.Observable;

/**
 * Reads the posts of an article category from the server.
 */
public class SubCategoryLearnRepositoryImpl implements SubCategoryLearnRepository {

    private static SubCategoryLearnRepositoryImpl instance = null;
    private static ApiInterface apiInterface;

    private SubCategoryLearnRepositoryImpl() {
    }

    /**
     * Only the first call's ApiInterface is stored. Later calls return the existing instance and
     * ignore theirs.
     */
    public static SubCategoryLearnRepositoryImpl getInstance(ApiInterface inter) {
        if (instance == null) {
            apiInterface = inter;
            instance = new SubCategoryLearnRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<SubCategoryLearn> getPosts(LearnSearchRequest request) {
        return apiInterface.getLearnSubCategories(request);
    }
}
