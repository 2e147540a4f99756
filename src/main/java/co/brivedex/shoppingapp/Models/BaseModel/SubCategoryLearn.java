/*
 * Gson fills these classes from the answer's JSON: the root's results object holds a posts list,
 * and each post carries an id, title, summary and image. There are no setters, so every value
 * comes from deserialization.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the article search: one page of posts of a category.
 */
public class SubCategoryLearn extends ApiResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * Null when the answer has no results key, so check it before calling getPosts().
     */
    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("posts")
        @Expose
        private List<Posts> posts;

        public List<Posts> getPosts() {
            return posts;
        }
    }

    public static class Posts {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("summary")
        @Expose
        private String summary;

        @SerializedName("image")
        @Expose
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImage() {
            return image;
        }
    }
}
