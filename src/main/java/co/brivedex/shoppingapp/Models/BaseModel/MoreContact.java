/*
 * Holds one contact entry that is read from JSON and passed between screens through its Parceler
 * wrapper: a description, a Literal title, a value and a selection flag.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel

public class MoreContact {

    @SerializedName("description")
    @Expose
    private String description ;

    @SerializedName("contact_title")
    @Expose
    private Literal contact_title;

    @SerializedName("value")
    @Expose
    private String value;

    private boolean isSelected = false;

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public Literal getContact_title() {
        return contact_title;
    }

    public String getValue() {
        return value;
    }

    public void setContact_title(Literal contact_title) {
        this.contact_title = contact_title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
