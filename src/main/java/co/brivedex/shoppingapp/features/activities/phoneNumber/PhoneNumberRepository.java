/*
 * Source of the contact list as an RxJava Observable of ContactListResponse.
 */
package co.brivedex.shoppingapp.features.activities.phoneNumber;

import co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse;

import io.reactivex.Observable;

public interface PhoneNumberRepository {
    Observable<ContactListResponse> getPhoneNumbers();
}
