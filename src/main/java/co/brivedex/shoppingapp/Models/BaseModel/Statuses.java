package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The order statuses the order list can filter by.
 */
public class Statuses extends ApiResponse {

    @Expose
    @SerializedName("results")
    private List<OrderStatus> results;

    public List<OrderStatus> getResults() {
        return results;
    }
}
