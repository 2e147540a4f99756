/*
 * A single process-wide instance that turns a search request into the getMedicineOrder call, made
 * on the API interface it was first given.
 */
package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.model.search.SearchRequest;
import co.brivedex.shoppingapp.model.search.SearchResponse;

import io.reactivex.Observable;

/**
 * Loads the user's medicine requests through getMedicineOrder. Holds one instance for the whole
 * process.
 */
public class RequestMedicineRepositoryImpl implements RequestMedicineRepository {

    private static RequestMedicineRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private RequestMedicineRepositoryImpl() {
    }

    public static RequestMedicineRepositoryImpl getInstance(ApiInterface api) {
        // Only the first call stores api. Later calls return the existing instance and ignore
        // their argument, and fetchRequests depends on that first call having happened.
        if (instance == null) {
            apiInterface = api;
            instance = new RequestMedicineRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<SearchResponse> fetchRequests(SearchRequest request) {
        return apiInterface.getMedicineOrder(request);
    }
}
