package co.brivedex.shoppingapp.features.fragments.medicine;

import co.brivedex.shoppingapp.utils.mvp.BasePresenter;

public interface MedicinePresenter extends BasePresenter {


    /**
     * Loads the web content named by p and reports it through MedicineView.
     */
    void loadContent(String p);

}
