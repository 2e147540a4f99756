/*
 * Gson model of a slideshow answer, read as getResults().getSlides(). Either level is null when
 * its key is missing from the reply.
 */
package co.brivedex.shoppingapp.data.home;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of a slideshow request: its slides in order.
 */
public class SliderResponse extends ApiResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("slides")
        @Expose
        private List<Slide> slides;

        public List<Slide> getSlides() {
            return slides;
        }
    }

    public static class Slide {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("image")
        @Expose
        private String image;

        /**
         * The title and the image are kept exactly as the server sends them. The image is a
         * string, not a loaded picture.
         */
        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
