/*
 * Gson model of a news reply: the ApiResponse fields plus a results object whose news array
 * becomes a list of NewsResultModel, reached through getResults().getNews().
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse extends ApiResponse {

    @SerializedName("results")
    @Expose
    private NewsData results;

    public NewsData getResults() {
        return results;
    }

    public static class NewsData {

        @SerializedName("news")
        @Expose
        private List<NewsResultModel> news;

        public List<NewsResultModel> getNews() {
            return news;
        }

    }
}
