/*
 * Names the profile fields a ShopItem can stand for through its category.
 */
package co.brivedex.shoppingapp.model;

public enum ProfileField {
    NAME,
    FAMILY,
    PERMISSION_NUM,
    COMPANY_NAME,
    EMAIL
}
