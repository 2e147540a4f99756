/*
 * A two-level wrapper matching the JSON shape results, then cities. Callers must check getResults
 * for null before reading the list, because either key may be absent.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Cities arrive under results.cities.
 */
public class CityResponse extends ApiResponse {

    @Expose
    @SerializedName("results")
    private CityResults results;

    public CityResults getResults() {
        return results;
    }

    public static class CityResults {
        @Expose
        @SerializedName("cities")
        private List<CityBase> cities;

        public List<CityBase> getCities() {
            return cities;
        }
    }
}
