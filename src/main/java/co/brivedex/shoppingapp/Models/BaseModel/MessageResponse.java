/*
 * Holds a message text and a support flag, which Gson maps to the JSON keys "message" and
 * "support"; both are set only through the constructor and have no accessors here.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @Expose
    @SerializedName("message")
    private String message;


    @Expose
    @SerializedName("support")
    private boolean support;

    public MessageResponse(String message, boolean support) {
        this.message = message;
        this.support = support;
    }

}
