/*
 * Login result parsed by Gson: token, user groups and user; only the token has a getter.
 */
package co.brivedex.shoppingapp.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthResult {
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("user_groups")
    private List<Object> userGroups;
    @Expose
    @SerializedName("user")
    private AuthUser user;

    public String getToken() {
        return token;
    }
}
