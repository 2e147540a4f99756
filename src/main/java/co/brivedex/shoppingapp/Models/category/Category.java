/*
 * Gson maps the answer's results object to Results, whose products list holds the page of
 * Products; either level is null when its key is missing.
 */
package co.brivedex.shoppingapp.Models.category;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the product search: one page of products.
 */
public class Category extends ApiResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("products")
        @Expose
        private List<Products> products;

        public List<Products> getProducts() {
            return products;
        }
    }
}
