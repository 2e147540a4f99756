/*
 * Lazily created singleton that returns the menu Observable directly from the API service's
 * getAppMenu.
 */
package co.brivedex.shoppingapp.features.fragments.MedicineParentActivity;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.data.menu.ApiResponse;

import io.reactivex.Observable;

public class MenuRepository implements AppMenuSource {

    private static MenuRepository instance;
    private static ApiInterface apiService;
    private MenuRepository() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the existing instance and
     * ignore their argument.
     */
    public static MenuRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService=apiInterface;
            instance = new MenuRepository();
        }
        return instance;
    }

    @Override
    public Observable<ApiResponse> getMenu() {
        return apiService.getAppMenu();
    }
}
