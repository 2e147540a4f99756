/*
 * Reads a post by passing its id straight to ApiInterface.getPostDetail and returning that
 * Observable unchanged. One shared instance keeps the ApiInterface in a static field.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;

import io.reactivex.Observable;

/**
 * Reads one article post from the server.
 */
public class DetailArticleRepositoryImpl implements DetailArticleRepository {

    private static DetailArticleRepositoryImpl instance = null;
    private static ApiInterface apiInterface;

    private DetailArticleRepositoryImpl() {
    }

    /**
     * Only the first call stores its ApiInterface. Later calls return the same instance and ignore
     * their argument.
     */
    public static DetailArticleRepositoryImpl getInstance(ApiInterface inter) {
        if (instance == null) {
            apiInterface = inter;
            instance = new DetailArticleRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<PostDetail> getPost(int id) {
        return apiInterface.getPostDetail(id);
    }
}
