/*
 * Declares the one source of the app menu, returned as an RxJava Observable.
 */
package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import co.brivedex.shoppingapp.data.menu.ApiResponse;

import io.reactivex.Observable;

public interface AppMenuSource {

    Observable<ApiResponse> getMenu();

}
