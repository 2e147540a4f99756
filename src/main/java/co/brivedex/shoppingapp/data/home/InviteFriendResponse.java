/*
 * Gson model of the invite-friend answer. Callers read getResults().getText(), and results stays
 * null when the server leaves it out. reagent_code is filled but has no getter.
 */
package co.brivedex.shoppingapp.data.home;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The invite text arrives under results.text, with the user's own reagent code.
 */
public class InviteFriendResponse extends ApiResponse {

    @Expose
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @Expose
        @SerializedName("text")
        private String text;

        @Expose
        @SerializedName("reagent_code")
        private String reagent_code;

        public String getText() {
            return text;
        }
    }
}
