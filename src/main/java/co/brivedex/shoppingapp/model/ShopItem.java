/*
 * Immutable row model pairing a title and subtitle with a ProfileField category, the current value
 * and an input type int.
 */
package co.brivedex.shoppingapp.model;

public class ShopItem {
    private String title;
    private String subtitle;
    private ProfileField category;
    private String value;
    private int inputType;


    /**
     * inputType comes third here though declared last, and the two leading Strings swap unnoticed.
     */
    public ShopItem(String title, String subtitle, int inputType, ProfileField category, String value) {
        // Assignments follow field order, not parameter order, so check each argument against its
        // field when editing callers.
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.value = value;
        this.inputType = inputType;
    }

    public String getValue() {
        return value;
    }

    public ProfileField getCategory() {
        return category;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getInputType() {
        return inputType;
    }

    public String getTitle() {
        return title;
    }
}
