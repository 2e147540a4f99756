package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MoreContactRequest;

import i.b.l_2;

/**
 * Sends a contact request to the server and returns its ApiResponse as l_2.
 */
public interface AddPhoneRepository {

    l_2<ApiResponse> updateContact(MoreContactRequest contactRequest);


}
