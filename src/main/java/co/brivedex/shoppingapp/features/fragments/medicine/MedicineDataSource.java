package co.brivedex.shoppingapp.features.fragments.medicine;

import co.brivedex.shoppingapp.data.content.MedicineResponse;

import i.b.l_2;

public interface MedicineDataSource {
    /**
     * p is the content key passed straight to the web content endpoint.
     */
    l_2<MedicineResponse> fetchContent(String p);
}
