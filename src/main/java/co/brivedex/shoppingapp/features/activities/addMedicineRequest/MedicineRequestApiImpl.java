/*
 * Singleton that forwards submitMedicineRequest to the stored ApiInterface, passing the arguments
 * and returning the result unchanged.
 */
package co.brivedex.shoppingapp.features.activities.addMedicineRequest;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.submitMedicineRequest.SubmitMedicineRequestResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MedicineRequestApiImpl implements MedicineRequestApi
{
    private static MedicineRequestApiImpl instance;
    /**
     * Static, and set only when the instance is first created. Later getInstance calls ignore
     * their argument and keep the first ApiInterface.
     */
    private static ApiInterface apiInterface;

    private MedicineRequestApiImpl()
    {

    }

    public static MedicineRequestApiImpl getInstance(ApiInterface api)
    {
        if (instance == null)
        {
            apiInterface = api;
            instance = new MedicineRequestApiImpl();
        }
        return instance;
    }

    @Override
    public Observable<SubmitMedicineRequestResponse> submitMedicineRequest(RequestBody lang, RequestBody details, RequestBody phone, RequestBody address_id, List<MultipartBody.Part> images)
    {
        return apiInterface.submitMedicineRequest(lang, details, phone, address_id, images);
    }
}
