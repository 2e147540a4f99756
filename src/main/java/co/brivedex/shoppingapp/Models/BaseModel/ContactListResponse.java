/*
 * Gson model of a contact list reply: the ApiResponse fields plus a results array, where each
 * entry becomes a ContactItem holding a title, a value, a description and a local selected flag.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactListResponse extends ApiResponse {

    public ArrayList<ContactItem> getResults() {
        return results;
    }

    @SerializedName("results")
    @Expose
    private ArrayList<ContactItem> results;


    public class ContactItem {


        @SerializedName("contact_title")
        @Expose

        private String contactTitle;
        @SerializedName("value")
        @Expose

        private String value;
        @SerializedName("description")
        @Expose

        private String description;

        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getValue() {
            return value;
        }

    }
}
