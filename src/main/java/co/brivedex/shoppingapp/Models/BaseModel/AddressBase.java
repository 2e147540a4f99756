/*
 * Gson fills this model from the JSON keys named in each SerializedName, and it has only getters.
 * Unlike AddressModel, it carries nested province, city and region objects. postal_code keeps the
 * server's key in both the field and the getter name.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved address of the user, as the address list sends it.
 */
public class AddressBase {

    @SerializedName("id")
    @Expose
    private int id;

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

    /**
     * Gson leaves this null when the JSON has no province key; city and region behave the same
     * way.
     */
    @SerializedName("province")
    @Expose
    private ProvinceBase province;

    @SerializedName("city")
    @Expose
    private CityBase city;

    @SerializedName("region")
    @Expose
    private RegionBase region;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getPhone() {
        return phone;
    }

    public ProvinceBase getProvince() {
        return province;
    }

    public CityBase getCity() {
        return city;
    }

    public RegionBase getRegion() {
        return region;
    }
}
