/*
 * Gson maps the JSON object results to Results, and its categories array to a list of Categories
 * that each hold id, name and image. getResults is null when the answer has no results key, and
 * getCategories is null when that inner key is absent.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the article categories request.
 */
public class CategoryLearn extends ApiResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * It is static nested so Gson can create it without an outer instance.
     */
    public static class Results {

        @SerializedName("categories")
        @Expose
        private List<Categories> categories;

        public List<Categories> getCategories() {
            return categories;
        }
    }

    public static class Categories {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("image")
        @Expose
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
