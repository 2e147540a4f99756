/*
 * Gson reads a group's id, title and parent_id from JSON; the setters let the Parcelable wrapper
 * rebuild the object from a Parcel.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user group (guild or global) the user belongs to.
 */
public class UserGroupBase {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A primitive int, so an answer without parent_id leaves it at 0.
     */
    @SerializedName("parent_id")
    @Expose
    private int parent_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
