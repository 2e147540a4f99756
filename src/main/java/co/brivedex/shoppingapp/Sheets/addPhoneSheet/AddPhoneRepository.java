package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MoreContactRequest;

import io.reactivex.Observable;

/**
 * Sends a contact request to the server and returns its ApiResponse as Observable.
 */
public interface AddPhoneRepository {

    Observable<ApiResponse> updateContact(MoreContactRequest contactRequest);


}
