/*
 * A lazily created singleton that forwards both calls unchanged to the ApiInterface it was first
 * given.
 */
package co.brivedex.shoppingapp.features.activities.address.selectAddress;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.address.Address;

import io.reactivex.Observable;

public class SelectAddressRepositoryImpl implements SelectAddressRepository {
    private static SelectAddressRepositoryImpl instance = null;
    private static ApiInterface apiService;

    private SelectAddressRepositoryImpl() {
    }

    public static SelectAddressRepositoryImpl getInstance(ApiInterface service) {
        // The service is stored only when the instance is created; later getInstance calls ignore
        // their argument and return the existing object.
        if (instance == null) {
            apiService = service;
            instance = new SelectAddressRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<Address> getAddresses(int marketId) {
        // Returns the API's Observable directly; the caller chooses schedulers and subscribes.
        return apiService.getAddressList(marketId);
    }

    @Override
    public Observable<ApiResponse> deleteAddress(int addressId) {
        return apiService.deleteAddress(addressId);
    }
}
