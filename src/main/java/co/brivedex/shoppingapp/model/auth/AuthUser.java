/*
 * Gson holder for the logged-in user's numeric id, with no accessor.
 */
package co.brivedex.shoppingapp.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthUser {
    @Expose
    @SerializedName("id")
    private int id;

}
