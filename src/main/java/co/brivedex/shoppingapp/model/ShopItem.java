package co.brivedex.shoppingapp.model;

public class ShopItem {
    private String title;
    private String subtitle;
    private ProfileField category;
    private String imageUrl;
    private int count;


    /**
     * Count comes third here though declared last, and the two leading Strings swap unnoticed.
     */
    public ShopItem(String title, String subtitle, int count, ProfileField category, String imageUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.imageUrl = imageUrl;
        this.count = count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ProfileField getCategory() {
        return category;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }
}
