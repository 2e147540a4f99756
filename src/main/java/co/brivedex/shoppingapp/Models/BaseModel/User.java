/*
 * Gson model of one user record, read from the server's JSON keys and carried between Android
 * components through User$$Parcelable. It holds plain strings and numbers, nested location and
 * lookup models, several lists, and another User as reagent, so one user can nest another to any
 * depth. Fields missing from the JSON keep Java defaults: null for objects, strings and lists, and
 * 0 for the int and double fields. The parcel wrapper reaches every field only through these
 * getters and setters, writing and reading them in a fixed order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {
    /**
     * Two separate group lists, user_groups_guild and user_groups_global, share the UserGroupBase
     * type. Each stays null when its key is absent.
     */
    @SerializedName("user_groups_guild")
    @Expose
    private List<UserGroupBase> user_groups_guild;
    /**
     * Country, city, province and region are separate nested models, each null when its key is
     * absent.
     */
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("addresses")
    @Expose
    private List<AddressModel> addresses;
    /**
     * Dates such as last_seen, birth_date and created_at are kept as raw strings, and nothing in
     * this class parses them.
     */
    @SerializedName("last_seen")
    @Expose
    private String last_seen;
    @SerializedName("gender")
    @Expose
    private Gender gender;
    @SerializedName("city")
    @Expose
    private CityBase city;
    /**
     * person_type and pre_name both use Literal, which this class only stores.
     */
    @SerializedName("person_type")
    @Expose
    private Literal person_type;
    @SerializedName("birth_date")
    @Expose
    private String birth_date;
    /**
     * Kept as a double, so the parcel carries it with writeDouble and a missing key reads as 0.0.
     */
    @SerializedName("wallet_inventory")
    @Expose
    private double wallet_inventory;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("license_image")
    @Expose
    private String license_image;
    @SerializedName("province")
    @Expose
    private ProvinceBase province;
    /**
     * Another full User under the reagent key. Gson parses it with this same class, and the parcel
     * wrapper writes it through the same identity map.
     */
    @SerializedName("reagent")
    @Expose
    private User reagent;
    @SerializedName("tel")
    @Expose
    private String tel;
    /**
     * Sent as an int rather than a boolean, like is_activated and is_marketer. An absent key
     * leaves 0.
     */
    @SerializedName("is_online")
    @Expose
    private int is_online;
    /**
     * A primitive, so a missing id key leaves 0 instead of null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("fax")
    @Expose
    private String fax;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("resume")
    @Expose
    private String resume;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("license_type")
    @Expose
    private int license_type;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("last_name")
    @Expose
    private String last_name;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * The only boxed number here, so it can hold null when the key is missing or null. For that
     * reason the parcel wrapper writes a marker before it.
     */
    @SerializedName("license_number")
    @Expose
    private Long license_number;
    /**
     * Arrives here as a list of MoreContact objects, while MoreContactRequest sends the same
     * more_contact key as a single string.
     */
    @SerializedName("more_contact")
    @Expose
    private List<MoreContact> more_contact;
    @SerializedName("user_groups_global")
    @Expose
    private List<UserGroupBase> user_groups_global;
    @SerializedName("is_activated")
    @Expose
    private int is_activated;
    @SerializedName("father_name")
    @Expose
    private String father_name;
    @SerializedName("pre_name")
    @Expose
    private Literal pre_name;
    /**
     * The JSON key is services, while the field and its accessors use the singular service.
     */
    @SerializedName("services")
    @Expose
    private List<Service> service;
    @SerializedName("is_marketer")
    @Expose
    private int is_marketer;
    @SerializedName("region")
    @Expose
    private RegionBase region;
    @SerializedName("slogan")
    @Expose
    private String slogan;
    @SerializedName("collection_name")
    @Expose
    private String collection_name;

    /**
     * Its getter and setter sit after the Gender class, at the end of the class body.
     */
    @SerializedName("my_reagent_code")
    @Expose
    private String my_reagent_code;

    /**
     * Returns the stored list itself, and the setter stores the caller's list as given, so changes
     * through either reference show in this User. The other list accessors work the same way.
     */
    public List<UserGroupBase> getUser_groups_guild() {
        return user_groups_guild;
    }

    public void setUser_groups_guild(List<UserGroupBase> user_groups_guild) {
        this.user_groups_guild = user_groups_guild;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public List<AddressModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressModel> addresses) {
        this.addresses = addresses;
    }

    public String getLast_seen() {
        return last_seen;
    }

    public void setLast_seen(String last_seen) {
        this.last_seen = last_seen;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public CityBase getCity() {
        return city;
    }

    public void setCity(CityBase city) {
        this.city = city;
    }

    public Literal getPerson_type() {
        return person_type;
    }

    public void setPerson_type(Literal person_type) {
        this.person_type = person_type;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public double getWallet_inventory() {
        return wallet_inventory;
    }

    public void setWallet_inventory(double wallet_inventory) {
        this.wallet_inventory = wallet_inventory;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getLicense_image() {
        return license_image;
    }

    public void setLicense_image(String license_image) {
        this.license_image = license_image;
    }

    public ProvinceBase getProvince() {
        return province;
    }

    public void setProvince(ProvinceBase province) {
        this.province = province;
    }

    /**
     * Null when the reagent key is missing or null in the JSON.
     */
    public User getReagent() {
        return reagent;
    }

    public void setReagent(User reagent) {
        this.reagent = reagent;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public int getLicense_type() {
        return license_type;
    }

    public void setLicense_type(int license_type) {
        this.license_type = license_type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the boxed Long, so unboxing it into a long when it is null throws
     * NullPointerException.
     */
    public Long getLicense_number() {
        return license_number;
    }

    public void setLicense_number(Long license_number) {
        this.license_number = license_number;
    }

    public List<MoreContact> getMore_contact() {
        return more_contact;
    }

    public void setMore_contact(List<MoreContact> more_contact) {
        this.more_contact = more_contact;
    }

    public List<UserGroupBase> getUser_groups_global() {
        return user_groups_global;
    }

    public void setUser_groups_global(List<UserGroupBase> user_groups_global) {
        this.user_groups_global = user_groups_global;
    }

    public int getIs_activated() {
        return is_activated;
    }

    public void setIs_activated(int is_activated) {
        this.is_activated = is_activated;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public Literal getPre_name() {
        return pre_name;
    }

    public void setPre_name(Literal pre_name) {
        this.pre_name = pre_name;
    }

    public List<Service> getService() {
        return service;
    }

    public void setService(List<Service> service) {
        this.service = service;
    }

    public int getIs_marketer() {
        return is_marketer;
    }

    public void setIs_marketer(int is_marketer) {
        this.is_marketer = is_marketer;
    }

    public RegionBase getRegion() {
        return region;
    }

    public void setRegion(RegionBase region) {
        this.region = region;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getCollection_name() {
        return collection_name;
    }

    public void setCollection_name(String collection_name) {
        this.collection_name = collection_name;
    }

    /**
     * Nested id and title pair for the gender key. The parcel wrapper handles it through
     * User$Gender$$Parcelable.
     */
    public static class Gender {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Pairs with the my_reagent_code key. The parcel wrapper reads and writes it last.
     */
    public String getMy_reagent_code() {
        return my_reagent_code;
    }

    public void setMy_reagent_code(String my_reagent_code) {
        this.my_reagent_code = my_reagent_code;
    }
}
