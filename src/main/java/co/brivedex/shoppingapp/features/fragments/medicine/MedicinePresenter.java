package co.brivedex.shoppingapp.features.fragments.medicine;

import co.brivedex.shoppingapp.common.base.BasePresenter;

public interface MedicinePresenter extends BasePresenter {


    /**
     * Loads the web content named by key and reports it through MedicineView.
     */
    void loadContent(String key);

}
