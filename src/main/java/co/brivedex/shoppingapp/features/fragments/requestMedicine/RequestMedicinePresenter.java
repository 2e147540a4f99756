/*
 * Lets the request list screen ask for one page of requests matching a search.
 */
package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import co.brivedex.shoppingapp.common.base.BasePresenter;
import co.brivedex.shoppingapp.model.search.SearchRequest;

public interface RequestMedicinePresenter extends BasePresenter {

    void loadRequests(SearchRequest request);
}
