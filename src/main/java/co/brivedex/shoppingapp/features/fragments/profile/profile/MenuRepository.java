/*
 * Declares the single call that fetches the menu response as an RxJava Observable.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.data.menu.ApiResponse;

import io.reactivex.Observable;

public interface MenuRepository {
    Observable<ApiResponse> fetchMenu();
}
