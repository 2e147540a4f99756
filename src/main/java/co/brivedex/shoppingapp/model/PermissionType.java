/*
 * Single-constant enum typing a MenuItem's permission; Gson maps it by name.
 */
package co.brivedex.shoppingapp.model;

public enum PermissionType {
    PERMISSION_TYPE
}
