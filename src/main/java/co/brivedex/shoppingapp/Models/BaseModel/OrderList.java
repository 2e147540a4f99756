/*
 * Holds one order as mapped from JSON: Gson matches JSON keys to the private fields through
 * @SerializedName, and every field has a plain getter and setter with no checks or copying.
 * Amounts such as total, discount and payable price are kept as strings as received. Address,
 * market, user, comment, status values and details are separate model types. OrderList$$Parcelable
 * rebuilds an order through the no-argument constructor and these setters, so a new field needs a
 * setter and a place in that wrapper's write and read sequence.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderList {

    /**
     * Primitive, so it stays 0 when the JSON has no id key.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("tracking_code")
    @Expose
    private String tracking_code;
    @SerializedName("total_discount")
    @Expose
    private String total_discount;
    @SerializedName("total_price")
    @Expose
    private String total_price;
    @SerializedName("payable_price")
    @Expose
    private String payable_price;
    @SerializedName("total_received_points")
    @Expose
    private int total_received_points;
    /**
     * The JSON key is user_description, while the field and its accessors are named description.
     */
    @SerializedName("user_description")
    @Expose
    private String description;
    @SerializedName("market_description")
    @Expose
    private String market_description;
    @SerializedName("manager_description")
    @Expose
    private String manager_description;
    /**
     * pay_type and status share the Literal type and are parcelled through the same Literal
     * wrapper.
     */
    @SerializedName("pay_type")
    @Expose
    private Literal pay_type;
    @SerializedName("total_count")
    @Expose
    private int total_count;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("address")
    @Expose
    private AddressModel address;
    @SerializedName("market")
    @Expose
    private Markets market;
    @SerializedName("status")
    @Expose
    private Literal status;
    @SerializedName("order_status")
    @Expose
    private OrderStatus order_status;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("comment")
    @Expose
    private Comments comment;
    /**
     * Filled from the JSON key order_details (plural). Declared as a List, so Gson's default
     * ArrayList or any List a setter supplies can be held here.
     */
    @SerializedName("order_details")
    @Expose
    private List<OrderDetail> order_detail;
    private int rate;
    @SerializedName("phone")
    @Expose
    private
    String phone;

    @SerializedName("version_image")
    @Expose
    private
    ArrayList<String> version_image;
    /**
     * Initialised to 0. Gson creates OrderList through its no-argument constructor, so this 0
     * survives when the key is missing. Kept as an int, not a boolean, so any numeric value sent
     * is preserved.
     */
    @SerializedName("is_medicine_request")
    @Expose
    private
    int is_medicine_request = 0;


    public int getIs_medicine_request() {
        return is_medicine_request;
    }

    public void setIs_medicine_request(int is_medicine_request) {
        this.is_medicine_request = is_medicine_request;
    }

    /**
     * Returns the stored list itself, so edits made through it change this order.
     */
    public ArrayList<String> getVersion_image() {
        return version_image;
    }

    public void setVersion_image(ArrayList<String> version_image) {
        this.version_image = version_image;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Literal getPay_type() {
        return pay_type;
    }

    public void setPay_type(Literal pay_type) {
        this.pay_type = pay_type;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public OrderStatus getOrder_status() {
        return order_status;
    }

    public void setOrder_status(OrderStatus order_status) {
        this.order_status = order_status;
    }

    public Literal getStatus() {
        return status;
    }

    public void setStatus(Literal status) {
        this.status = status;
    }

    /**
     * May be null when the JSON had no order_details; the parcel wrapper keeps null distinct from
     * an empty list.
     */
    public List<OrderDetail> getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(List<OrderDetail> order_detail) {
        this.order_detail = order_detail;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * Held apart from total_price and total_discount; nothing here derives one from the others.
     */
    public String getPayable_price() {
        return payable_price;
    }

    public void setPayable_price(String payable_price) {
        this.payable_price = payable_price;
    }

    public Comments getComment() {
        return comment;
    }

    public void setComment(Comments comment) {
        this.comment = comment;
    }

    public Markets getMarket() {
        return market;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public int getTotal_received_points() {
        return total_received_points;
    }

    public void setTotal_received_points(int total_received_points) {
        this.total_received_points = total_received_points;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTracking_code() {
        return tracking_code;
    }

    public void setTracking_code(String tracking_code) {
        this.tracking_code = tracking_code;
    }

    /**
     * Stored as received and not recomputed from the size of order_detail.
     */
    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public AddressModel getAddress() {
        return address;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

    public String getMarket_description() {
        return market_description;
    }

    public void setMarket_description(String market_description) {
        this.market_description = market_description;
    }

    public String getManager_description() {
        return manager_description;
    }

    public void setManager_description(String manager_description) {
        this.manager_description = manager_description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
