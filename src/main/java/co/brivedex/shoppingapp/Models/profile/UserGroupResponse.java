/*
 * Carries only ApiResponse's success flag and user message, adding no fields.
 */
package co.brivedex.shoppingapp.Models.profile;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

public class UserGroupResponse extends ApiResponse {
}
