/*
 * Models a reply whose JSON nests one product group as results.parent_group, on top of the fields
 * ApiResponse carries. Gson fills both levels, and each getter returns null when its key is
 * missing from the JSON.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductGroupResponse extends ApiResponse {

    @Expose
    @SerializedName("results")
    private ParentGroupResults results;


    public ParentGroupResults getResults() {
        return results;
    }

    public static class ParentGroupResults {
        @Expose
        @SerializedName("parent_group")
        private ProductGroup parentGroup;

        public ProductGroup getParentGroup() {
            return parentGroup;
        }
    }

}
