/*
 * Push notification payload parsed by Gson: title and message text, vibration and sound settings
 * as ints, LED colour, icon and image as strings, and an optional NotificationAction. The public
 * constructor builds the same shape directly from values. Serializable so it can be passed between
 * components with its action attached.
 */
package co.brivedex.shoppingapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    /**
     * Read from JSON, but no getter exposes it.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("vibrate")
    private int vibrate;
    @Expose
    @SerializedName("sound")
    private int sound;
    /**
     * Kept as the raw JSON string; any colour parsing is left to the caller.
     */
    @Expose
    @SerializedName("led_color")
    private String ledColor;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Nested object; null when the JSON has no "action" key.
     */
    @Expose
    @SerializedName("action")
    private NotificationAction action;
    @Expose
    @SerializedName("image")
    private String image;

    public NotificationMessage(int id, String title, String message, int vibrate, int sound, String ledColor, String icon, NotificationAction action, String image) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.vibrate = vibrate;
        this.sound = sound;
        this.ledColor = ledColor;
        this.icon = icon;
        this.action = action;
        this.image = image;
    }

    /**
     * @return The action
     */
    public NotificationAction getAction() {
        return action;
    }

    /**
     * @return The sound
     */
    public int getSound() {
        return sound;
    }

    /**
     * @return The ledColor
     */
    public String getLedColor() {
        return ledColor;
    }

    /**
     * @return The icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The image
     */
    public String getImage() {
        return image;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    public int getVibrate() {
        return vibrate;
    }
}
