/*
 * Single-method abstraction over submitting a medicine request. It returns an Observable of the
 * server response, and the presenter chooses the threads it runs on.
 */
package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MedicineRequestApi
{
    Observable<SubmitMedicineRequestResponse> submitMedicineRequest(RequestBody lang,
                                                             RequestBody details,
                                                             RequestBody phone,
                                                             RequestBody address_id,
                                                             List<MultipartBody.Part> images);
}
