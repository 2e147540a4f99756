package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One search filter: the selected ids, how they are matched (strategy) and how they are joined
 * (operator).
 */
public class Filters {

    @SerializedName("values")
    @Expose
    private List<Integer> values;

    @SerializedName("strategy")
    @Expose
    private String strategy;

    @SerializedName("operator")
    @Expose
    private String operator;

    public Filters(List<Integer> values, String strategy, String operator) {
        this.values = values;
        this.strategy = strategy;
        this.operator = operator;
    }
}
