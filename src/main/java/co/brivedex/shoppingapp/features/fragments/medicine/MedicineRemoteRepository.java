/*
 * Implements MedicineDataSource by passing each key unchanged to the web content endpoint.
 */
package co.brivedex.shoppingapp.features.fragments.medicine;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.data.content.MedicineResponse;

import io.reactivex.Observable;

public class MedicineRemoteRepository implements MedicineDataSource {


    private static MedicineRemoteRepository instance = null;
    private static ApiInterface apiInterface;


    private MedicineRemoteRepository() {
    }

    /**
     * Only the first call stores its ApiInterface. Later arguments are ignored, and the existing
     * instance is returned.
     */
    public static MedicineRemoteRepository getInstance(ApiInterface inter) {
        if (instance == null) {
            apiInterface = inter;
            instance = new MedicineRemoteRepository();
        }
        return instance;
    }

    @Override
    public Observable<MedicineResponse> fetchContent(String key) {
        return apiInterface.getApiWebContent(key);
    }
}
