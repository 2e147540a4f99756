package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import co.brivedex.shoppingapp.utility.base.BasePresenter;

import l.b0;
import l.f0;

public interface MedicinePresenter extends BasePresenter {

    /**
     * Arguments are passed to the service unchanged. licenseImage may be null.
     */
    void updateMedicine(f0 firstName, f0 lastName, f0 licenseType, f0 licenseNumber, f0 collectionName, b0.c_2 licenseImage);

    void getProfile();
}
