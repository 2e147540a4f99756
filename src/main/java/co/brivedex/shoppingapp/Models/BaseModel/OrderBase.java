/*
 * Gson reads an order-list answer into this tree. results holds the paging block and the orders of
 * that page, and each is null when the JSON lacks it.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the user's orders.
 */
public class OrderBase extends ApiResponse {

    @Expose
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Nested type named by the results key. It has only getters, because Gson sets its fields
     * directly.
     */
    public static class Results {
        @Expose
        @SerializedName("paginate")
        private Pagination paginate;
        @Expose
        @SerializedName("orders")
        private ArrayList<OrderList> orders;

        public Pagination getPaginate() {
            return paginate;
        }

        public ArrayList<OrderList> getOrders() {
            return orders;
        }
    }
}
