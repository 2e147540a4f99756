/*
 * Product screen callbacks: show the product or its bookmark state, show a message or a server
 * error, and show or hide progress.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface DetailProductView extends BaseView<DetailProductPresenter> {

    void showProduct(Products product);

    void showBookmark(boolean bookmarked, String message);

    void showMessage(String message);

    void showServerError();

    void showProgress();

    void hideProgress();
}
