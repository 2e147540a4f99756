package co.brivedex.shoppingapp.features.fragments.medicine;

import co.brivedex.shoppingapp.data.content.MedicineResponse;

import io.reactivex.Observable;

public interface MedicineDataSource {
    /**
     * p is the content key passed straight to the web content endpoint.
     */
    Observable<MedicineResponse> fetchContent(String p);
}
