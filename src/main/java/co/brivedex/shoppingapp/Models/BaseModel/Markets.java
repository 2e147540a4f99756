/*
 * Market model filled by Gson from the JSON keys named in @SerializedName. Only id, title and logo
 * have setters, and Markets$$Parcelable uses them.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The market of an order, with the payment types it accepts.
 */
public class Markets {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * Gson fills this list by reflection. There is no setter, and the list stays null when the key
     * is absent.
     */
    @SerializedName("pay_types")
    @Expose
    private List<PaymentInfo> pay_types;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<PaymentInfo> getPay_types() {
        return pay_types;
    }
}
