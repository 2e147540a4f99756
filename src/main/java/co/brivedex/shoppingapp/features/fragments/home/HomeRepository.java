/*
 * Declares the home screen's data sources as RxJava Observables. There are two slider fetches and
 * four product queries that each take a ProductSearchRequest and emit a Category. One fetch of the
 * product groups takes no argument. Callers subscribe to start each request.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.data.home.SliderResponse;

import io.reactivex.Observable;

public interface HomeRepository {

    Observable<SliderResponse> fetchSlider();

    Observable<SliderResponse> fetchDefaultSlider();

    Observable<Category> searchProductGroups(ProductSearchRequest body);

    Observable<Category> filterProductGroups(ProductSearchRequest body);

    Observable<Category> sortProductGroups(ProductSearchRequest body);

    Observable<Category> advancedSearchProducts(ProductSearchRequest body);

    Observable<ProductGroups> getProductGroups();
}
