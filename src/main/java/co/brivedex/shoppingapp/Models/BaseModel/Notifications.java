/*
 * Inbox item filled by Gson. Its identity comes only from id, so lists and sets treat two copies
 * from separate responses as one item.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One inbox message. Two are equal when their ids are equal.
 */
public class Notifications {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("brief")
    private String brief;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("created_at")
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getImage() {
        return image;
    }

    public String getCreated_at() {
        return created_at;
    }

    @Override
    public boolean equals(Object o) {
        // Title, brief and the other fields are ignored, so two objects with id 7 are equal even
        // if their titles differ.
        return o instanceof Notifications && ((Notifications) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals, which compares nothing else.
        return id;
    }
}
