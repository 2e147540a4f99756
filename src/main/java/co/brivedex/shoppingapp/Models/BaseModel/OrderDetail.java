/*
 * Item line of an order, read by Gson from the JSON keys in @SerializedName.
 * OrderDetail$$Parcelable writes and reads it through these getters and setters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item line of an order.
 */
public class OrderDetail {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Kept apart from id; the two travel as separate ints in the parcel.
     */
    @SerializedName("product_id")
    @Expose
    private int product_id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Quantity as a plain int. Gson leaves it 0 when the key is missing.
     */
    @SerializedName("count")
    @Expose
    private int count;

    /**
     * Money values stay as the server's text and nothing here parses them. Callers that need
     * numbers must convert them and cope with a null or non-numeric string.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("total_price")
    @Expose
    private String total_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
