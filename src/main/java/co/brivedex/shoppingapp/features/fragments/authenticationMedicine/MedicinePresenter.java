/*
 * Presenter contract for the license form: send the update with the parts built by the view, and
 * load the profile; onDestroy comes from BasePresenter.
 */
package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import co.brivedex.shoppingapp.common.base.BasePresenter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MedicinePresenter extends BasePresenter {

    void updateMedicine(RequestBody firstName, RequestBody lastName, RequestBody licenseType, RequestBody licenseNumber, RequestBody collectionName, MultipartBody.Part licenseImage);

    void getProfile();
}
