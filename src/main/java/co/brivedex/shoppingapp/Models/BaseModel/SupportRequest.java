/*
 * Carries one boolean, fixed at construction, which Gson writes under the "support" key.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportRequest {
    @Expose
    @SerializedName("support")
    private boolean support;

    public SupportRequest(boolean support) {

        this.support = support;
    }

}
