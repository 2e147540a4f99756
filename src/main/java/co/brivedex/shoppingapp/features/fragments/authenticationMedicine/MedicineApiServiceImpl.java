/*
 * Process-wide singleton that forwards both calls unchanged to the ApiInterface held in a static
 * field.
 */
package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MedicineApiServiceImpl implements MedicineApiService {

    private static MedicineApiServiceImpl instance;
    private static ApiInterface apiInterface;


    /**
     * An instance made here directly shares the static apiInterface, which only getInstance sets.
     */
    public MedicineApiServiceImpl() {
    }

    public static MedicineApiServiceImpl getInstance(ApiInterface apiInterface) {
        // Only the first call stores its argument. Later calls return the existing instance and
        // ignore the ApiInterface they pass.
        if (instance == null) {
            MedicineApiServiceImpl.apiInterface = apiInterface;
            instance = new MedicineApiServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<Profile> updateProfileMedicine(RequestBody firstName, RequestBody lastName, RequestBody licenseType, RequestBody licenseNumber, RequestBody collectionName, MultipartBody.Part licenseImage) {
        return apiInterface.updateProfileMedicine(firstName, lastName, licenseType, licenseNumber, collectionName, licenseImage);
    }

    @Override
    public Observable<Profile> getProfile() {
        return apiInterface.getProfile();
    }
}
