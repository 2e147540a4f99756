package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.common.base.BasePresenter;

/**
 * The home screen's requests: the two sliders, the product groups and the product list by search,
 * group, filter and sort.
 */
public interface HomePresenterContract extends BasePresenter {

    void searchProducts(ProductSearchRequest body);

    void loadProductGroups();

    void loadSlider();

    void filterProducts(ProductSearchRequest body);

    void loadCategoryProducts(ProductSearchRequest body);

    void sortProducts(ProductSearchRequest body);

    void loadDefaultSlider();
}
