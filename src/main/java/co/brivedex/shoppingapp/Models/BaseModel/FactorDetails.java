/*
 * Gson fills the five int totals from the order's price JSON. FactorDetails$$Parcelable writes
 * them out and sets them back, which is why every field has a setter. Since all amounts are int, a
 * missing key reads as 0, and a value outside the int range cannot be held in these fields.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price summary of an order. FactorDetails$$Parcelable restores it through the setters.
 */
public class FactorDetails {
    /**
     * Parceled second, after total_discount, even though it is declared first.
     */
    @Expose
    @SerializedName("total_price")
    private int total_price;
    @Expose
    @SerializedName("total_count")
    private int total_count;
    @Expose
    @SerializedName("total_discount")
    private int total_discount;
    @Expose
    @SerializedName("payable_price")
    private int payable_price;
    /**
     * Written fourth, before payable_price.
     */
    @Expose
    @SerializedName("total_received_points")
    private int total_received_points;

    public int getTotal_price() {
        return total_price;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(int total_discount) {
        this.total_discount = total_discount;
    }

    public int getPayable_price() {
        return payable_price;
    }

    public void setPayable_price(int payable_price) {
        this.payable_price = payable_price;
    }

    public int getTotal_received_points() {
        return total_received_points;
    }

    public void setTotal_received_points(int total_received_points) {
        this.total_received_points = total_received_points;
    }
}
