/*
 * Lists what the request list presenter calls on its screen: a page of results, messages, errors
 * and loading state.
 */
package co.brivedex.shoppingapp.features.fragments.requestMedicine;

import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.model.search.SearchResponse;

public interface RequestMedicineView extends BaseView<RequestMedicinePresenter> {

    void showRequests(SearchResponse response);

    void showMessage(String message);

    void showError();

    void hideLoading();

    void showLoading();


}
