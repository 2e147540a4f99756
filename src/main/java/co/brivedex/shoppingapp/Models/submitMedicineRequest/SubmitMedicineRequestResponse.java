/*
 * Models the reply to submitting a medicine request. Under "results" it carries the order, factor
 * details, market and a list of order details, which Gson maps from the annotated keys. Results
 * relies on its implicit public no-argument constructor and a setter for each field. Its
 * Parcelable wrapper uses these to rebuild it field by field, so removing either breaks that path.
 */
package co.brivedex.shoppingapp.Models.submitMedicineRequest;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.FactorDetails;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.OrderDetail;
import co.brivedex.shoppingapp.Models.BaseModel.OrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubmitMedicineRequestResponse extends ApiResponse {
    @Expose
    @SerializedName("results")
    private Results results;


    public static class Results {
        @Expose
        @SerializedName("order")
        private OrderList order;
        @Expose
        @SerializedName("factor_details")
        private FactorDetails factorDetail;

        @Expose
        @SerializedName("market")
        private Markets market;
        @Expose
        @SerializedName("order_details")
        private ArrayList<OrderDetail> orderDetails;


        public OrderList getOrder() {
            return order;
        }

        public void setOrder(OrderList order) {
            this.order = order;
        }

        public FactorDetails getFactorDetail() {
            return factorDetail;
        }

        public void setFactorDetail(FactorDetails factorDetail) {
            this.factorDetail = factorDetail;
        }

        public ArrayList<OrderDetail> getOrderDetails() {
            return orderDetails;
        }

        public void setOrderDetails(ArrayList<OrderDetail> orderDetails) {
            this.orderDetails = orderDetails;
        }

        public Markets getMarket() {
            return market;
        }

        public void setMarket(Markets market) {
            this.market = market;
        }
    }


}
