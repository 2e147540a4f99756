/*
 * Gson-filled holder for the "id" string of an action's data object; it has no setter.
 */
package co.brivedex.shoppingapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionData {
    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

}
