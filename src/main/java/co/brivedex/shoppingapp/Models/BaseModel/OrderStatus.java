/*
 * Order status filled by Gson from JSON, with its type as a nested Literal object.
 * OrderStatus$$Parcelable copies all four fields through these accessors.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An order status: its title, its colour ("#RRGGBB") and its type (137/138 for medicine requests).
 */
public class OrderStatus {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Stored as given; no format check happens here.
     */
    @SerializedName("color")
    @Expose
    private String color;

    /**
     * Nested JSON object, which Gson reads as a Literal with its own id and title.
     */
    @SerializedName("type")
    @Expose
    private Literal type;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Literal getType() {
        return type;
    }

    public void setType(Literal type) {
        this.type = type;
    }
}
