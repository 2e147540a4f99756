/*
 * Gson body of a rating: an int rate and a comment, both set once by the constructor.
 */
package co.brivedex.shoppingapp.data.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateApiRequest {
    @Expose
    @SerializedName("rate")
    private int rate;
    @Expose
    @SerializedName("comment")
    private String comment;

    public RateApiRequest(int rate, String comment) {
        this.rate = rate;
        this.comment = comment;
    }
}
