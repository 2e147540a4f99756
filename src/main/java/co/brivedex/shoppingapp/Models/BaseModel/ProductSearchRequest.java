/*
 * Builds the JSON body that Gson writes for a product search call. Each constructor fills a
 * different set of fields. Some ask for groups by setting load_group and group_depth to 1, some
 * ask for products through load_products, and one takes paging from the caller. The nested
 * BasicFilters carries the filter objects and always pins market_id to AppConfig.MARKET_ID.
 * Primitive fields that a constructor leaves alone are still sent, as 0 or 0.0, while unset String
 * and object fields are left out under Gson's default null handling.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import co.brivedex.shoppingapp.AppConfig;
import co.brivedex.shoppingapp.common.constants.AppConstants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchRequest {

    @SerializedName("sort_by")
    @Expose
    private String sortBy;

    @SerializedName("per_page")
    @Expose
    private int perPage;

    @SerializedName("load_group")
    @Expose
    private int loadGroup;

    @SerializedName("group_depth")
    @Expose
    private int groupDepth;

    @SerializedName("load_products")
    @Expose
    private int loadProducts;

    @SerializedName("basic_filters")
    @Expose
    private BasicFilters basicFilters;

    @SerializedName("sort_order")
    @Expose
    private String sortOrder;

    @SerializedName("page")
    @Expose
    private int page;


    /**
     * Sorted product list: load_products is 1 and sort_order takes the app default. page,
     * load_group and group_depth stay 0.
     */
    public ProductSearchRequest(String sort_by, BasicFilters basicFilters) {
        this.sortBy = sort_by;
        this.perPage = AppConstants.PER_PAGE;
        this.loadProducts = 1;
        this.basicFilters = basicFilters;
        this.sortOrder = AppConstants.DEFAULT_SORT_ORDER;
    }

    @SerializedName("calc_distance")
    @Expose
    private int calcDistance;

    @SerializedName("search_key")
    @Expose
    private String searchKey;


    @SerializedName("lat")
    @Expose
    private double latitude;

    @SerializedName("lng")
    @Expose
    private double longitude;

    /**
     * Groups one level deep, with products only if the caller passes a nonzero loadProducts.
     * sort_by and sort_order stay null.
     */
    public ProductSearchRequest(int loadProducts, BasicFilters basicFilters) {
        this.basicFilters = basicFilters;
        this.perPage = AppConstants.PER_PAGE;
        this.loadGroup = 1;
        this.groupDepth = 1;
        this.loadProducts = loadProducts;
    }

    @SerializedName("parent_id")
    @Expose
    private int parentId;

    /**
     * Groups under parentId that match search_key, one level deep. load_products stays 0 and no
     * sort fields are set.
     */
    public ProductSearchRequest(String search_key, int parentId, BasicFilters basicFilters) {
        this.basicFilters = basicFilters;
        this.perPage = AppConstants.PER_PAGE;
        this.loadGroup = 1;
        this.groupDepth = 1;
        this.parentId = parentId;
        this.searchKey = search_key;
    }

    /**
     * Groups one level deep with no search key, parent, sort or product flag. parent_id and page
     * are sent as 0.
     */
    public ProductSearchRequest(BasicFilters basicFilters) {
        this.basicFilters = basicFilters;
        this.perPage = AppConstants.PER_PAGE;
        this.loadGroup = 1;
        this.groupDepth = 1;

    }

    /**
     * The one constructor that takes per_page from the caller instead of AppConstants.PER_PAGE.
     * load_group and group_depth stay 0, so no groups are asked for.
     */
    public ProductSearchRequest(String sort_by, String sort_order, int per_page, BasicFilters basicFilters, int page) {
        this.loadProducts = 1;
        this.sortOrder = sort_order;
        this.sortBy = sort_by;
        this.basicFilters = basicFilters;
        this.perPage = per_page;
        this.page = page;
    }

    /**
     * Keyword search. It always asks for products and uses the caller's page.
     */
    public ProductSearchRequest(String search_key, String sort_order, String sort_by, BasicFilters basicFilters, int page) {

        this.searchKey = search_key;
        this.sortOrder = sort_order;
        this.sortBy = sort_by;
        this.perPage = AppConstants.PER_PAGE;
        this.basicFilters = basicFilters;
        this.loadProducts = 1;
        this.page = page;
    }

    /**
     * Filter block sent as basic_filters. Every constructor ends by building marketId from
     * selectedIds, so market_id always holds AppConfig.MARKET_ID even when the caller passed its
     * own market Filters.
     */
    public static class BasicFilters {

        // جستجو بر مبنای  ناحیه
        @SerializedName("market_id")
        @Expose
        private Filters marketId;

        // جستجو بر مبنای شهر
        @SerializedName("city_id")
        @Expose
        private Filters cityId;

        // جستجو بر مبنای گروه
        @SerializedName("group_id")
        @Expose
        private Filters groupId;

        // جستجو بر مبنای  پیشنهاد ویزه
        @SerializedName("special_offer")
        @Expose
        private Filters specialOffer;

        // جستجو بر مبنای  تخفیف
        @SerializedName("is_offer")
        @Expose
        private Filters isOffer;

        // جستجو بر مبنای  علاقه مند ها
        @SerializedName("is_bookmarked")
        @Expose
        private Filters isBookmarked;

        // جستجو بر مبنای  فاصله
        @SerializedName("distance")
        @Expose
        private Filters distance;


        private final List<Integer> selectedIds = new ArrayList<>();

        // default basicfilters

        public BasicFilters() {

            this.selectedIds.add(AppConfig.MARKET_ID);
            this.marketId = new Filters(this.selectedIds, AppConstants.FILTER_STRATEGY, AppConstants.FILTER_OPERATOR);
        }


        public BasicFilters(Filters marketId) {

            this.selectedIds.add(AppConfig.MARKET_ID);
            this.marketId = new Filters(this.selectedIds, AppConstants.FILTER_STRATEGY, AppConstants.FILTER_OPERATOR);

        }


        public BasicFilters(Filters groupId, Filters marketId) {

            this.groupId = groupId;
            this.selectedIds.add(AppConfig.MARKET_ID);
            // This constructor and the two below pass an empty operator string, where the first
            // two pass AppConstants.FILTER_OPERATOR.
            this.marketId = new Filters(this.selectedIds, AppConstants.FILTER_STRATEGY, "");

        }

        public BasicFilters(Filters market_id, Filters special_offer, Filters group_id, Filters is_offer, Filters marketId) {
            this.marketId = market_id;
            this.specialOffer = special_offer;
            this.groupId = group_id;
            this.isOffer = is_offer;

            this.selectedIds.add(AppConfig.MARKET_ID);
            this.marketId = new Filters(this.selectedIds, AppConstants.FILTER_STRATEGY, "");

        }


        public BasicFilters(Filters market_id, Filters special_offer, Filters group_id, Filters is_offer, Filters is_bookmarked, Filters marketId) {
            this.marketId = market_id;
            this.specialOffer = special_offer;
            this.groupId = group_id;
            this.isOffer = is_offer;
            this.isBookmarked = is_bookmarked;

            this.selectedIds.add(AppConfig.MARKET_ID);

            this.marketId = new Filters(this.selectedIds, AppConstants.FILTER_STRATEGY, "");

        }


    }

}
