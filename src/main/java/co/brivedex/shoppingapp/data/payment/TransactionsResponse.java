/*
 * Gson model of the wallet transaction list. Each entry keeps its amount as a long and its
 * description and date as the raw strings sent.
 */
package co.brivedex.shoppingapp.data.payment;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's wallet transactions, newest first; amount is negative for a debit.
 */
public class TransactionsResponse extends ApiResponse {

    @Expose
    @SerializedName("results")
    private List<Transaction> results;

    public List<Transaction> getResults() {
        return results;
    }

    public static class Transaction {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("amount")
        private long amount;
        @Expose
        @SerializedName("description")
        private String description;
        /**
         * created_at stays an unparsed string, so any formatting is left to the screen that shows
         * it.
         */
        @Expose
        @SerializedName("created_at")
        private String created_at;

        public long getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
