/*
 * Holds a list of keyword strings; getKeywords returns the stored list itself, so changes to it
 * show here.
 */
package co.brivedex.shoppingapp.model.search;

import java.util.ArrayList;

public class SearchKeywords {
    private ArrayList<String> keywords;


    public SearchKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }
}
