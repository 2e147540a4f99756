/*
 * Describes the reply to creating an order: besides the ApiResponse fields, results holds the
 * created order, a bank URL and a price summary. Gson fills each field from the key in its
 * annotation. The Factor_details Parcelable wrapper rebuilds the summary through the implicit
 * no-argument constructor and the setters below, so those must stay public. Field names and
 * accessors keep the JSON's snake_case spelling, which the wrapper's calls depend on.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCreate extends ApiResponse {
    @Expose
    @SerializedName("results")
    private Results results;

    public OrderCreate.Results getResults() {
        return results;
    }
    public void setResults(OrderCreate.Results results) {
        this.results = results;
    }

    /**
     * Any of the three fields is null when the reply omits its key, so callers reading bank_url or
     * factor_details cannot assume a value.
     */
    public static class Results {
        @Expose
        @SerializedName("order")
        private OrderList order;
        @Expose
        @SerializedName("bank_url")
        private String bank_url;
        @Expose
        @SerializedName("factor_details")
        private Factor_details factor_details;
        public OrderList getOrder() {
            return order;
        }
        public void setOrder(OrderList order) {
            this.order = order;
        }
        public String getBank_url() {
            return bank_url;
        }
        public void setBank_url(String bank_url) {
            this.bank_url = bank_url;
        }
        public Factor_details getFactor_details() {
            return factor_details;
        }
        public void setFactor_details(Factor_details factor_details) {
            this.factor_details = factor_details;
        }
    }

    /**
     * Holds whole-number totals for the order. Its Parcelable wrapper writes and reads exactly
     * these five ints, so a field added here is not carried through a Parcel by that wrapper.
     */
    public static class Factor_details {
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
        @Expose
        @SerializedName("total_received_points")
        private int total_received_points;
        public int getTotal_count() {
            return total_count;
        }
        public int getTotal_discount() {
            return total_discount;
        }
        public int getPayable_price() {
            return payable_price;
        }
        public int getTotal_price() {
            return total_price;
        }

        public int getTotal_received_points() {
            return total_received_points;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
        public void setTotal_discount(int total_discount) {
            this.total_discount = total_discount;
        }
        public void setPayable_price(int payable_price) {
            this.payable_price = payable_price;
        }

        public void setTotal_price(int total_price) {
            this.total_price = total_price;
        }

        public void setTotal_received_points(int total_received_points) {
            this.total_received_points = total_received_points;
        }
    }
}
