/*
 * Adds no fields or methods of its own to ApiResponse.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

public class CheckVersionAuthorizationResponse extends ApiResponse {
}
