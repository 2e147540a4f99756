/*
 * Declares the two network calls of the license form: fetching the profile and sending the
 * multipart license update. Both emit Profile.
 */
package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import co.brivedex.shoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MedicineApiService {



    //---------- get profile
    Observable<Profile> getProfile();

    Observable<Profile> updateProfileMedicine(RequestBody firstName, RequestBody lastName, RequestBody licenseType, RequestBody licenseNumber, RequestBody collectionName, MultipartBody.Part licenseImage);
}
