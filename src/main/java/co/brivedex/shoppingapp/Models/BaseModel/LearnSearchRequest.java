/*
 * A request body that Gson writes with the snake_case keys given by SerializedName. per_page is
 * not a constructor parameter; it is always AppConstants.PER_PAGE, so every page asks for the same
 * count.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import co.brivedex.shoppingapp.common.constants.AppConstants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the article search: category, search key and page.
 */
public class LearnSearchRequest {

    @SerializedName("category_id")
    @Expose
    private int categoryId;

    @SerializedName("search_key")
    @Expose
    private String searchKey;

    /**
     * The page number is stored as the caller passes it; the constructor does not check it.
     */
    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("per_page")
    @Expose
    private int perPage;

    public LearnSearchRequest(int categoryId, String searchKey, int page) {
        this.categoryId = categoryId;
        this.searchKey = searchKey;
        this.page = page;
        this.perPage = AppConstants.PER_PAGE;
    }
}
