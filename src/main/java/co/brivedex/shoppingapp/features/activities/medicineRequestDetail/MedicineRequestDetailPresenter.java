/*
 * Presenter contract that adds one call to load an order by request id.
 */
package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface MedicineRequestDetailPresenter extends BasePresenter {
    void requestOrderDetail( int requestId);
}
