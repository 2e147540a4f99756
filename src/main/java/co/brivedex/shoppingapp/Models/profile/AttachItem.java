package co.brivedex.shoppingapp.Models.profile;

import android.graphics.drawable.Drawable;

/**
 * One attach option (camera or gallery): its id, title and icon.
 */
public class AttachItem {
    private final int id;
    private final String title;
    private final Drawable icon;

    public AttachItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
