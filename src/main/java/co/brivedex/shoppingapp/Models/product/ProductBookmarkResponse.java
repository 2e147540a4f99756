/*
 * Gson reads results into the nested Results, whose single int holds the bookmark state reported
 * by the server.
 */
package co.brivedex.shoppingapp.Models.product;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a product bookmark toggle: is_bookmarked is the new state.
 */
public class ProductBookmarkResponse extends ApiResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        /**
         * An int, so the JSON carries a number here; a missing key reads as 0.
         */
        @SerializedName("is_bookmarked")
        @Expose
        private int is_bookmarked;

        public int getIs_bookmarked() {
            return is_bookmarked;
        }
    }
}
