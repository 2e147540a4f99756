/*
 * Declares nothing beyond what it inherits from ApiResponse.
 */
package co.brivedex.shoppingapp.Models.product;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

public class MarketFavoriteResponse extends ApiResponse {
}
