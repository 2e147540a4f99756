/*
 * Gson reads results into the nested Results, whose groups list holds ProductGroup entries;
 * getResults() and getGroups() can each return null when the key is missing.
 */
package co.brivedex.shoppingapp.Models.category;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the special groups request.
 */
public class ProductGroups extends ApiResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("groups")
        @Expose
        private List<ProductGroup> groups;

        public List<ProductGroup> getGroups() {
            return groups;
        }
    }
}
