/*
 * Search request body serialized by Gson: search key, page, page size, sort settings and optional
 * basic filters. The constructor fixes sort field and order from AppConstants defaults, and
 * perPage starts at AppConstants.PER_PAGE with no setter.
 */
package co.brivedex.shoppingapp.model.search;

import co.brivedex.shoppingapp.Models.BaseModel.Filters;
import co.brivedex.shoppingapp.common.constants.AppConstants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchRequest implements Serializable {
    @SerializedName("sort_order")
    private String sortOrder;
    @Expose
    @SerializedName("search_key")
    private String searchKey;
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("per_page")
    private int perPage = AppConstants.PER_PAGE;
    @Expose
    @SerializedName("sort_by")
    private String sortBy;
    @Expose
    @SerializedName("basic_filters")
    private SearchRequest.BasicFilters basicFilters;

    public SearchRequest(String searchKey, int page, BasicFilters basicFilters) {
        this.searchKey = searchKey;
        this.page = page;
        this.basicFilters = basicFilters;
        sortBy = AppConstants.DEFAULT_SORT_BY;
        sortOrder = AppConstants.DEFAULT_SORT_ORDER;
    }

    public static class BasicFilters {

        /**
         * The constructor never sets it, so it stays null, which Gson omits from output by
         * default.
         */
        @Expose
        @SerializedName("market_id")
        private Filters marketId;
        @Expose
        @SerializedName("is_medicine_request")
        private Filters medicineRequest;

        public BasicFilters(Filters medicineRequest) {
            this.medicineRequest = medicineRequest;
        }
    }

}
