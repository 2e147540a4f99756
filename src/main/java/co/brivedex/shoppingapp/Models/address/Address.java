package co.brivedex.shoppingapp.Models.address;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's addresses; a save answers with the saved address alone in the list.
 */
public class Address extends ApiResponse {

    @SerializedName("results")
    @Expose
    private ArrayList<AddressBase> results;

    public ArrayList<AddressBase> getResults() {
        return results;
    }
}
