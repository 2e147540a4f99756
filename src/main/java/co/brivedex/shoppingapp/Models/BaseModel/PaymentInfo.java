/*
 * Payment choice of a market, filled by Gson. The field names differ from the JSON keys: the id
 * key lands in paymentType and the token key lands in paymentToken.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment type of a market: 48 cash, 49 online, 50 wallet, 113 credit. The token names the type.
 */
public class PaymentInfo {
    @Expose
    @SerializedName("id")
    private int paymentType;
    @Expose
    @SerializedName("token")
    private String paymentToken;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        // Null becomes an empty string, so callers can set or show it without a null check. The
        // other getters return raw values.
        return description == null ? "" : description;
    }
}
