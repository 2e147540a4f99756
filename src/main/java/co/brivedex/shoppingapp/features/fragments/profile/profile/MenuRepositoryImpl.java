/*
 * Lazily creates one shared repository that forwards menu requests to the injected ApiInterface.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.data.menu.ApiResponse;

import io.reactivex.Observable;

public class MenuRepositoryImpl implements MenuRepository {

    private static MenuRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private MenuRepositoryImpl() {
        //Prevent instantiation without params
    }

    /**
     * The first call stores its ApiInterface in the static field and creates the instance; every
     * later call returns that same instance and ignores its argument.
     */
    public static MenuRepositoryImpl getInstance(final ApiInterface apiInterface) {
        if (instance == null) {
            MenuRepositoryImpl.apiInterface = apiInterface;
            instance = new MenuRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ApiResponse> fetchMenu() {
        // Returns the API's Observable unchanged, so the caller chooses the threads.
        return apiInterface.getAppMenu();
    }
}
