/*
 * Gson model of application/index. It shares its simple name with its superclass, so the
 * superclass is written fully qualified. It carries three parts: the menu config under "data", the
 * counters under "results", and a developer message.
 */
package co.brivedex.shoppingapp.data.menu;

import co.brivedex.shoppingapp.model.config.menu.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of application/index: the menu config (saved by SessionManager) and the user's wallet
 * balance and unread message count.
 */
public class ApiResponse extends co.brivedex.shoppingapp.Models.BaseModel.ApiResponse {

    @Expose
    @SerializedName("data")
    private MenuConfig data;

    @Expose
    @SerializedName("results")
    private Results results;

    @Expose
    @SerializedName("developer_message")
    private String developer_message;

    public String getDeveloper_message() {
        return developer_message;
    }

    public MenuConfig getData() {
        return data;
    }

    public Results getResults() {
        return results;
    }

    public static class Results {
        /**
         * Both counters are ints. They read as 0 when the server omits them, so 0 cannot be told
         * apart from a missing value.
         */
        @Expose
        @SerializedName("wallet_balance")
        private int walletBalance;
        @Expose
        @SerializedName("unread_messages")
        private int unreadMessages;

        public int getWalletBalance() {
            return walletBalance;
        }

        public int getUnreadMessages() {
            return unreadMessages;
        }
    }
}
