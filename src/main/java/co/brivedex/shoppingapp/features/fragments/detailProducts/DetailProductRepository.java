/*
 * Declares the product read and the bookmark toggle as RxJava Observables.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Models.BaseModel.ProductResponse;
import co.brivedex.shoppingapp.Models.product.ProductBookmarkResponse;

import io.reactivex.Observable;

public interface DetailProductRepository {

    Observable<ProductResponse> getProductDetail(int id);

    Observable<ProductBookmarkResponse> addProductToFav(int id);
}
