/*
 * Menu entry with an id, title and PermissionType read from JSON by Gson, plus a selected flag
 * that is kept only in memory and changed through setSelected.
 */
package co.brivedex.shoppingapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItem {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private PermissionType type;
    private boolean selected;

    public MenuItem(int id, String title, PermissionType type, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public PermissionType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
