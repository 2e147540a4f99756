/*
 * One page of search results: a list of orders and its pagination info, both filled by Gson.
 */
package co.brivedex.shoppingapp.model.search;

import co.brivedex.shoppingapp.Models.BaseModel.OrderList;
import co.brivedex.shoppingapp.Models.BaseModel.Pagination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResults {
    @Expose
    @SerializedName("paginate")
    private Pagination paginate;
    @Expose
    @SerializedName("orders")
    private ArrayList<OrderList> orders;

    /**
     * Returns the orders list itself; null if the JSON had no "orders" key.
     */
    public ArrayList<OrderList> getItems() {
        return orders;
    }

    public Pagination getPagination() {
        return paginate;
    }
}
