/*
 * Gson model of the list of payment gateways. Each entry has a title, a logo, a unique code and an
 * enabled flag. The whole list is null when "results" is absent.
 */
package co.brivedex.shoppingapp.data.payment;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankListResponse extends ApiResponse {

    @Expose
    @SerializedName("results")
    private List<PaymentGateway> results;

    public List<PaymentGateway> getResults() {
        return results;
    }

    public static class PaymentGateway {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("logo")
        private String logo;
        @Expose
        @SerializedName("unique_code")
        private String unique_code;
        /**
         * enabled is false when the key is missing, so a gateway that arrives without it reads as
         * disabled.
         */
        @Expose
        @SerializedName("enabled")
        private boolean enabled;

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getUnique_code() {
            return unique_code;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
