package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a sent chat message: the stored message.
 */
public class SendChat extends ApiResponse {

    @Expose
    @SerializedName("results")
    private ChatMessage results;

    public ChatMessage getResults() {
        return results;
    }
}
