/*
 * Models a reply whose JSON nests a single product as results.product, on top of the ApiResponse
 * fields. Gson fills both levels, and getResults returns null if the "results" key is absent.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductResponse extends ApiResponse {

    @Expose
    @SerializedName("results")
    private ProductResults results;

    public ProductResults getResults() {
        return results;
    }


    public static class ProductResults {
        @Expose
        @SerializedName("product")
        private Products product;

        public Products  getProduct() {
            return product;
        }
    }
}
