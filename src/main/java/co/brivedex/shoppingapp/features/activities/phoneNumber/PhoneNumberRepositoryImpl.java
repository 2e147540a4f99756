/*
 * Lazily created singleton whose getPhoneNumbers passes the request straight to
 * ApiInterface.getMedicineContact.
 */
package co.brivedex.shoppingapp.features.activities.phoneNumber;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse;

import io.reactivex.Observable;

public class PhoneNumberRepositoryImpl implements PhoneNumberRepository {
    private static PhoneNumberRepositoryImpl instance = null;
    private static ApiInterface apiService;

    private PhoneNumberRepositoryImpl() {
    }

    /**
     * Only the first call stores service. Later calls return the existing instance and ignore
     * their argument.
     */
    public static PhoneNumberRepositoryImpl getInstance(ApiInterface service) {
        if (instance == null) {
            apiService = service;
            instance = new PhoneNumberRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ContactListResponse> getPhoneNumbers() {
        // Uses the static service stored by the first getInstance call.
        return apiService.getMedicineContact();
    }
}
