/*
 * Process-wide singleton repository that forwards add-contact requests to the API's
 * updateMedicineContact call.
 */
package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.MoreContactRequest;

import io.reactivex.Observable;

public class AddPhoneRepositoryImpl implements AddPhoneRepository {

    private static AddPhoneRepositoryImpl instance;
    private static ApiInterface apiService;

    private AddPhoneRepositoryImpl() {
    }

    /**
     * The ApiInterface is stored only on the first call; later calls return the same instance and
     * ignore their argument.
     */
    public static AddPhoneRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (AddPhoneRepositoryImpl.instance == null) {
            AddPhoneRepositoryImpl.apiService = apiInterface;
            instance = new AddPhoneRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ApiResponse> updateContact(MoreContactRequest contactRequest) {
        return apiService.updateMedicineContact(contactRequest);
    }

}
