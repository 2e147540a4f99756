/*
 * Turns HomeRepository calls into ApiInterface endpoint calls and returns those Observables
 * unchanged, leaving threading and retries to the caller. One process-wide instance keeps the
 * ApiInterface passed to the first getInstance call.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.common.constants.AppConstants;
import co.brivedex.shoppingapp.data.home.SliderResponse;

import io.reactivex.Observable;

public class HomeRemoteRepository implements HomeRepository {

    private static HomeRemoteRepository instance = null;
    private static ApiInterface apiInterface;


    private HomeRemoteRepository() {
    }

    /**
     * The argument is stored only while no instance exists. A later call with a different
     * ApiInterface returns the existing instance and keeps the first interface, and a null on the
     * first call leaves every method without an interface.
     */
    public static HomeRemoteRepository getInstance(ApiInterface inter) {
        if (instance == null) {
            apiInterface = inter;
            instance = new HomeRemoteRepository();
        }
        return instance;
    }

    /**
     * Sends AppConstants.sliderId, while fetchDefaultSlider uses the endpoint overload that takes
     * no id.
     */
    @Override
    public Observable<SliderResponse> fetchSlider() {
        return apiInterface.getSlider(AppConstants.sliderId);
    }

    @Override
    public Observable<SliderResponse> fetchDefaultSlider() {
        return apiInterface.getSlider();
    }

    /**
     * Search, filter, sort and advanced search all call the same endpoint. Only the
     * ProductSearchRequest body that the caller builds tells them apart.
     */
    @Override
    public Observable<Category> searchProductGroups(ProductSearchRequest body) {
        return apiInterface.getProductGroupAdvanceSearch(body);
    }

    @Override
    public Observable<Category> filterProductGroups(ProductSearchRequest body) {
        return apiInterface.getProductGroupAdvanceSearch(body);
    }

    @Override
    public Observable<Category> sortProductGroups(ProductSearchRequest body) {
        return apiInterface.getProductGroupAdvanceSearch(body);

    }

    @Override
    public Observable<Category> advancedSearchProducts(ProductSearchRequest body) {
        return apiInterface.getProductGroupAdvanceSearch(body);
    }

    @Override
    public Observable<ProductGroups> getProductGroups() {
        return apiInterface.getProductGroups();
    }
}
