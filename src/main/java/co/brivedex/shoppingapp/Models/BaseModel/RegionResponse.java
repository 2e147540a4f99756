/*
 * Models a reply listing regions under results.regions, on top of the ApiResponse fields. Gson
 * builds the nested RegionResults and its list, which is null if the key is missing and empty for
 * an empty JSON array.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionResponse extends ApiResponse {

    @Expose
    @SerializedName("results")
    private RegionResults results;

    public RegionResults getResults() {
        return results;
    }

    public static class RegionResults {
        @Expose
        @SerializedName("regions")
        private List<RegionBase> regions;

        public List<RegionBase> getRegions() {
            return regions;
        }
    }

}
