/*
 * Gson model of a comment with a whole-number rate. Comments$$Parcelable writes id, user_comment
 * and rate and restores them through the setters, so a field added here must be added there too to
 * survive a Parcel.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's comment and score on an order.
 */
public class Comments {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("user_comment")
    @Expose
    private String user_comment;

    @SerializedName("rate")
    @Expose
    private int rate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_comment() {
        return user_comment;
    }

    public void setUser_comment(String user_comment) {
        this.user_comment = user_comment;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
