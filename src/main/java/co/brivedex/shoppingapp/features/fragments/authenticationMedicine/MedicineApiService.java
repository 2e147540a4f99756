package co.brivedex.shoppingapp.features.fragments.authenticationMedicine;

import co.brivedex.shoppingapp.Models.profile.Profile;

import i.b.l_2;

import l.b0;
import l.f0;

public interface MedicineApiService {



    //---------- get profile
    l_2<Profile> getProfile();

    /**
     * Text fields travel as request bodies and the license image as an optional multipart part.
     */
    l_2<Profile> updateProfileMedicine(f0 firstName, f0 lastName, f0 licenseType, f0 licenseNumber, f0 collectionName, b0.c_2 licenseImage);
}
