/*
 * Catalog product filled by Gson, with its prices in a nested FullPrice object under the
 * full_price key. Every field has a getter except group_id.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product of the catalog with its price block (full_price).
 */
public class Products {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("cover")
    @Expose
    private String cover;

    /**
     * Parsed from JSON but not exposed by any getter here.
     */
    @SerializedName("group_id")
    @Expose
    private int group_id;

    /**
     * Kept as the raw int from JSON rather than a boolean, so callers compare its value
     * themselves.
     */
    @SerializedName("is_bookmarked")
    @Expose
    private int is_bookmarked;

    /**
     * Null when the response has no full_price object, so callers of getFull_price() must check it
     * before reading prices.
     */
    @SerializedName("full_price")
    @Expose
    private FullPrice full_price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public int getIs_bookmarked() {
        return is_bookmarked;
    }

    public FullPrice getFull_price() {
        return full_price;
    }

    /**
     * Prices come as text. price_type 1 means the price is given by phone.
     */
    public static class FullPrice {

        /**
         * Sale price, discounted price and discount percent all stay as the text sent, and no
         * arithmetic happens in this class.
         */
        @SerializedName("sale_price")
        @Expose
        private String sale_price;

        @SerializedName("sale_price_with_discount")
        @Expose
        private String sale_price_with_discount;

        @SerializedName("discount_percent")
        @Expose
        private String discount_percent;

        /**
         * An int code that callers compare. Gson sets it to 0 when the key is absent.
         */
        @SerializedName("price_type")
        @Expose
        private int price_type;

        public String getSale_price() {
            return sale_price;
        }

        public String getSale_price_with_discount() {
            return sale_price_with_discount;
        }

        public String getDiscount_percent() {
            return discount_percent;
        }

        public int getPrice_type() {
            return price_type;
        }
    }
}
