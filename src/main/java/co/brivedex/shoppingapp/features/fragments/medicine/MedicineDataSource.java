package co.brivedex.shoppingapp.features.fragments.medicine;

import co.brivedex.shoppingapp.data.content.MedicineResponse;

import io.reactivex.Observable;

public interface MedicineDataSource {
    /**
     * The key is passed straight to the web content endpoint.
     */
    Observable<MedicineResponse> fetchContent(String key);
}
