/*
 * Contract the activity uses to send a medicine request as four text parts plus a list of image
 * parts, with dispose inherited from BasePresenter.
 */
package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import co.brivedex.shoppingapp.common.base.BasePresenter;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface AddMedicineRequestPresenter extends BasePresenter
{
    void sendRequest(RequestBody lang,
                     RequestBody details,
                     RequestBody phone,
                     RequestBody address_id,
                     List<MultipartBody.Part> images);

}
