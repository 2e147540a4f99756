/*
 * Presenter contract of the product screen: load a product, toggle its bookmark, and release on
 * destroy.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface DetailProductPresenter extends BasePresenter {

    void loadProduct(int id);

    void bookmarkProduct(int id);

    void onDestroy();
}
