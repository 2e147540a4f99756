/*
 * Builds a bank payment request body: Gson writes the pay type, the bank's unique code and a deep
 * link under their snake_case keys.
 */
package co.brivedex.shoppingapp.Models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankPaymentRequest {
    @Expose
    @SerializedName("pay_type")
    private int payType;

    @Expose
    @SerializedName("bank_unique_code")
    private String bankUniqueCode;

    @Expose
    @SerializedName("deep_link")
    private String deepLink;

    public BankPaymentRequest(int payType, String bankUniqueCode) {
        this.payType = payType;
        this.bankUniqueCode = bankUniqueCode;
        // The deep link is the same constant for every request rather than something the caller
        // passes in.
        this.deepLink = "storeapp://storeapp?";
    }
}
