/*
 * Response type with no fields beyond those inherited from ApiResponse.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

public class MarketInformationResponse extends ApiResponse {
}
