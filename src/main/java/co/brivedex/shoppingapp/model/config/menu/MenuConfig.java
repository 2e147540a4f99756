package co.brivedex.shoppingapp.model.config.menu;

import co.brivedex.shoppingapp.Models.BaseModel.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app menu config: which medicine screen to show (type, AppConstants.MEDICINE_*), the license
 * status (AppConstants.AUTH_STATUS_*), the user and profile (with the city) and the currency.
 */
public class MenuConfig {

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("auth_status")
    private int authStatus;

    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("profile")
    private User profile;

    @Expose
    @SerializedName("currency")
    private Currency currency;

    public int getType() {
        return type;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public User getUser() {
        return user;
    }

    public User getProfile() {
        return profile;
    }

    public Currency getCurrency() {
        return currency;
    }

    public static class Currency {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
