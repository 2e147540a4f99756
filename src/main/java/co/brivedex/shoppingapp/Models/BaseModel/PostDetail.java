/*
 * Gson reads a post answer as results, then post, two nested levels that have only getters. A
 * missing key at either level leaves that reference null, so callers walking
 * getResults().getPost() should expect null.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a post request: its title and HTML body.
 */
public class PostDetail extends ApiResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("post")
        @Expose
        private Post post;

        public Post getPost() {
            return post;
        }
    }

    public static class Post {

        /**
         * Filled from JSON but has no getter; only title and content can be read.
         */
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("content")
        @Expose
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
