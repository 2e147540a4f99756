/*
 * Models a reply listing provinces under results.provinces, on top of the ApiResponse fields. Gson
 * builds the nested ProvinceResults and its list; the list is null when the key is absent and
 * empty when the JSON array is empty.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceResponse extends ApiResponse {

    @Expose
    @SerializedName("results")
    private ProvinceResults results;

    public ProvinceResults getResults() {
        return results;
    }

    public static class ProvinceResults {
        @Expose
        @SerializedName("provinces")
        private List<ProvinceBase> provinces;

        public List<ProvinceBase> getProvinces() {
            return provinces;
        }
    }

}
