/*
 * Collects an address through setters alone for Gson to write as the request body; nothing here
 * reads the values back.
 */
package co.brivedex.shoppingapp.Models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of an address save. Without an id the server adds a new address, with one it edits it.
 */
public class AddressRequest {

    /**
     * An Integer so it can stay null; with Gson's default settings null fields are left out, so a
     * new address is sent without an id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * The int ids are always written, so any id not set goes out as 0 rather than being left out.
     */
    @SerializedName("market_id")
    @Expose
    private int market_id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("postal_code")
    @Expose
    private String postal_code;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("province_id")
    @Expose
    private int province_id;

    @SerializedName("city_id")
    @Expose
    private int city_id;

    @SerializedName("region_id")
    @Expose
    private int region_id;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }
}
