/*
 * Passes a product id unchanged to ApiInterface.getProductDetail or addProductToFav and returns
 * the Observable it gives. One shared instance keeps the ApiInterface in a static field.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.product.ProductBookmarkResponse;

import io.reactivex.Observable;

/**
 * Reads a product and toggles its bookmark on the server.
 */
public class DetailProductRepositoryImpl implements DetailProductRepository {

    private static DetailProductRepositoryImpl instance = null;
    private static ApiInterface apiInterface;

    private DetailProductRepositoryImpl() {
    }

    /**
     * Only the first call's ApiInterface is stored. Later calls get the same instance whatever
     * they pass.
     */
    public static DetailProductRepositoryImpl getInstance(ApiInterface inter) {
        if (instance == null) {
            apiInterface = inter;
            instance = new DetailProductRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ProductResponse> getProductDetail(int id) {
        return apiInterface.getProductDetail(id);
    }

    @Override
    public Observable<ProductBookmarkResponse> addProductToFav(int id) {
        return apiInterface.addProductToFav(id);
    }
}
