/*
 * Has only a constructor taking a boolean and declares no fields.
 */
package co.brivedex.shoppingapp.model;

public class ToggleFlag {
    public ToggleFlag(boolean b) {

    }


}
