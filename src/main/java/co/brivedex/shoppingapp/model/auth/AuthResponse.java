/*
 * Login API response: ApiResponse's common fields plus a "results" object that Gson parses into
 * AuthResult, read through getResults.
 */
package co.brivedex.shoppingapp.model.auth;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse extends ApiResponse {
    @Expose
    @SerializedName("results")
    private AuthResult results;

    public AuthResult getResults() {
        return results;
    }
}
