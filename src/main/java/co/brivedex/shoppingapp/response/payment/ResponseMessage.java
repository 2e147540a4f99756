package co.brivedex.shoppingapp.response.payment;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a payment request; bank_url is the gateway page for an online payment.
 */
public class ResponseMessage extends ApiResponse {

    @Expose
    @SerializedName("bank_url")
    private String bank_url;

    public String getBank_url() {
        return bank_url;
    }
}
