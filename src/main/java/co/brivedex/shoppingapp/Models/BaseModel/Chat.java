/*
 * The results array is read straight into the list. A missing key leaves getResults null, not an
 * empty list.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The support chat thread, oldest message first.
 */
public class Chat extends ApiResponse {

    @Expose
    @SerializedName("results")
    private List<ChatMessage> results;

    public List<ChatMessage> getResults() {
        return results;
    }
}
