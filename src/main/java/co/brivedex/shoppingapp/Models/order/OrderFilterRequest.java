/*
 * Builds the body of an order-list query. It carries a page number, sort field and direction, and
 * a nested group of four filters. Gson sends each value under its snake_case key.
 */
package co.brivedex.shoppingapp.Models.order;

import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.common.constants.AppConstants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderFilterRequest {

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("sort_by")
    private String sortBy;


    @Expose
    @SerializedName("sort_order")
    private String sortOrder;

    @Expose
    @SerializedName("basic_filters")
    private OrderFilters basicFilters;

    /**
     * page keeps the int default 0 here, while the sort field and order come from the AppConstants
     * defaults.
     */
    public OrderFilterRequest(OrderFilters basicFilters) {
        this.sortBy = AppConstants.DEFAULT_SORT_BY;
        this.sortOrder = AppConstants.DEFAULT_SORT_ORDER;
        this.basicFilters = basicFilters;
    }


    // Paged requests leave sorting unset
    public OrderFilterRequest(int page, OrderFilters basicFilters) {
        this.basicFilters = basicFilters;
        this.page = page;
    }

    public static class OrderFilters {

        @Expose
        @SerializedName("order_status_id")
        private Filters orderStatusId;
        @Expose
        @SerializedName("market_id")
        private Filters marketId;

        @Expose
        @SerializedName("created_at")
        private Filters createdAt;

        @Expose
        @SerializedName("pay_type")
        private Filters payType;

        /**
         * Parameters start with market and then status, unlike the field order; swapping the first
         * two arguments filters on the wrong key without any error.
         */
        public OrderFilters(Filters marketId, Filters orderStatusId, Filters createdAt, Filters payType) {
            this.marketId = marketId;
            this.orderStatusId = orderStatusId;
            this.createdAt = createdAt;
            this.payType = payType;
        }
    }

}
