/*
 * Gson body of a wallet charge. The amount and the bank code come from the constructor, and a
 * fixed deep_link goes along with them.
 */
package co.brivedex.shoppingapp.data.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wallet charge request: the amount and the chosen bank.
 */
public class PaymentRequest {
    @Expose
    @SerializedName("amount")
    private long amount;
    @Expose
    @SerializedName("bank_unique_code")
    private String bankUniqueCode;
    /**
     * The deep_link value is the same on every request, since no constructor or setter changes it.
     */
    @Expose
    @SerializedName("deep_link")
    private String deepLink = "storeapp://storeapp?";

    public PaymentRequest(long amount, String bankUniqueCode) {
        this.amount = amount;
        this.bankUniqueCode = bankUniqueCode;
    }
}
