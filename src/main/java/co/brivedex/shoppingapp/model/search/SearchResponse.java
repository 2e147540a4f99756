/*
 * Search API response: ApiResponse fields plus a "results" object parsed into SearchResults.
 */
package co.brivedex.shoppingapp.model.search;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResponse extends ApiResponse {
    @Expose
    @SerializedName("results")
    private SearchResults results;

    public SearchResults getResults() {
        return results;
    }
}
