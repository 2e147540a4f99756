package co.brivedex.shoppingapp.features.fragments.medicine;

import co.brivedex.shoppingapp.common.base.BaseView;
import co.brivedex.shoppingapp.data.content.MedicineResponse;

public interface MedicineView extends BaseView<MedicinePresenter> {

    void showError(String error);

    void showServerError();

    void hideProgress();

    void showProgress();

    /**
     * Called only when the response's success equals 1; any other value goes to showError.
     */
    void showRules(MedicineResponse result);

    /**
     * Declared here rather than in BaseFragment, where CategoryLearnFragment's private
     * setupViews() would clash with it.
     */
    void setupViews();



}
