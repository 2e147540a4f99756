/*
 * Gson fills results with the Notifications from the answer's results array; the list stays null
 * when that key is missing.
 */
package co.brivedex.shoppingapp.Models.Messages;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's inbox, newest first.
 */
public class Messages extends ApiResponse {

    @Expose
    @SerializedName("results")
    private List<Notifications> results;

    public List<Notifications> getResults() {
        return results;
    }
}
