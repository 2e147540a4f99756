/*
 * Supplies one page of medicine requests for a search, delivered as an RxJava Observable.
 */
package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import co.brivedex.shoppingapp.model.search.SearchRequest;
import co.brivedex.shoppingapp.model.search.SearchResponse;

import io.reactivex.Observable;

public interface RequestMedicineRepository {
    Observable<SearchResponse> fetchRequests(SearchRequest request);
}
