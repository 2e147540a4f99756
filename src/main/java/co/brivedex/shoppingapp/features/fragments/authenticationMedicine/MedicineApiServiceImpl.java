package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.profile.Profile;

import i.b.l_2;

import l.b0;
import l.f0;

public class MedicineApiServiceImpl implements MedicineApiService {

    /**
     * A single shared instance. apiInterface is stored only when that instance is first created.
     */
    private static MedicineApiServiceImpl instance;
    private static ApiInterface apiInterface;


    public MedicineApiServiceImpl() {
    }

    /**
     * Later calls return the existing instance and ignore the apiInterface passed in.
     */
    public static MedicineApiServiceImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            MedicineApiServiceImpl.apiInterface = apiInterface;
            instance = new MedicineApiServiceImpl();
        }
        return instance;
    }

    @Override
    public l_2<Profile> updateProfileMedicine(f0 firstName, f0 lastName, f0 licenseType, f0 licenseNumber, f0 collectionName, b0.c_2 licenseImage) {
        return apiInterface.updateProfileMedicine(firstName, lastName, licenseType, licenseNumber, collectionName, licenseImage);
    }

    @Override
    public l_2<Profile> getProfile() {
        return apiInterface.getProfile();
    }
}
