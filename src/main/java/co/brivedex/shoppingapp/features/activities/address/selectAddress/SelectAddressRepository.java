/*
 * Contract for fetching a market's addresses and deleting one by id, each returned as an RxJava
 * Observable.
 */
package co.brivedex.shoppingapp.features.activities.address.selectAddress;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.address.Address;

import io.reactivex.Observable;

public interface SelectAddressRepository {
    Observable<Address> getAddresses(int marketId);

    Observable<ApiResponse> deleteAddress(int addressId);
}
