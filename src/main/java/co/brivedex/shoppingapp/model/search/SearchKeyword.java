/*
 * Immutable wrapper around one search keyword string.
 */
package co.brivedex.shoppingapp.model.search;

public class SearchKeyword {
    private String keyword;

    public SearchKeyword(String keyword) {
        this.keyword = keyword;
    }


    public String getKeyword() {
        return keyword;
    }
}
