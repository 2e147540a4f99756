/*
 * Request body for the more_contact field. Gson leaves null fields out by default, so
 * delete_more_contact, which nothing here sets, is not sent.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreContactRequest {

    public MoreContactRequest(String moreContact) {
        this.moreContact = moreContact;
    }

    @SerializedName("more_contact")
    @Expose
    private String moreContact;

    @SerializedName("delete_more_contact")
    @Expose
    private String deleteMoreContact;




}
