/*
 * The screen side of the home feature, typed to HomePresenterContract through BaseView. It holds
 * progress toggles and two error paths, a generic server error and a message string. There is one
 * show callback per presenter request, each receiving the model type that request returns.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.data.home.SliderResponse;

/**
 * Callbacks of the home screen. Each show... callback gets only answers with success == 1.
 */
public interface HomeView extends BaseView<HomePresenterContract> {

    void showProgress();

    void hideProgress();

    void showServerError();

    void showError(String message);

    void showSearchResults(Category result);

    void showProductGroups(ProductGroups result);

    void showSlider(SliderResponse model);

    void showDefaultSlider(SliderResponse result);

    void showFilteredProducts(Category result);

    void showCategoryProducts(Category result);

    void showSortedProducts(Category result);
}
