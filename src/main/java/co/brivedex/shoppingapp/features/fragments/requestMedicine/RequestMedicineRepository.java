package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import co.brivedex.shoppingapp.model.search.SearchRequest;
import co.brivedex.shoppingapp.model.search.SearchResponse;

import i.b.l_2;

/**
 * Source of the user's request list, one page per SearchRequest.
 */
public interface RequestMedicineRepository {
    l_2<SearchResponse> fetchRequests(SearchRequest request);
}
