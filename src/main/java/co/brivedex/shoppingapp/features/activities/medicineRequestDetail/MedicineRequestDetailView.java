/*
 * Callbacks the presenter drives: loading states around a request, then the order detail, a
 * message or a server error.
 */
package co.brivedex.shoppingapp.features.activities.medicineRequestDetail;

import co.brivedex.shoppingapp.Models.order.OrderCreate;
import co.brivedex.shoppingapp.common.base.BaseView;

public interface MedicineRequestDetailView extends BaseView<MedicineRequestDetailPresenter> {
    void showOrderDetail(OrderCreate orderCreate);
    void showMessage(String message);

    void showServerError();

    void hideLoading();

    void showLoading();

}
