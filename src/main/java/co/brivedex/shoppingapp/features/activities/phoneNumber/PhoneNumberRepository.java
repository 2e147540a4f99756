package co.brivedex.shoppingapp.features.activities.phoneNumber;

import co.brivedex.shoppingapp.Models.BaseModel.ContactListResponse;

import i.b.l_2;

public interface PhoneNumberRepository {
    /**
     * The presenter's only source of the contact list.
     */
    l_2<ContactListResponse> getPhoneNumbers();
}
