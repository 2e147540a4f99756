package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat line; the_side is "me" for the user's own messages and "other" for support's.
 */
public class ChatMessage {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("the_side")
    private String the_side;

    @Expose
    @SerializedName("created_at")
    private String created_at;

    public String getMessage() {
        return message;
    }

    public String getThe_side() {
        return the_side;
    }

    public String getCreated_at() {
        return created_at;
    }
}
