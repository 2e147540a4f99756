/*
 * Gson-mapped action attached to a notification message: a name, target, behavior string and an
 * ActionData payload, all read-only after parsing. Serializable so it can travel inside a
 * serialized NotificationMessage.
 */
package co.brivedex.shoppingapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationAction implements Serializable {
    @Expose
    @SerializedName("name")
    private
    String name;
    @Expose
    @SerializedName("target")
    private String target;
    @Expose
    @SerializedName("data")
    private ActionData data;
    @Expose
    @SerializedName("behavior")
    private String behavior;

    public ActionData getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public String getBehavior() {
        return behavior;
    }
}
