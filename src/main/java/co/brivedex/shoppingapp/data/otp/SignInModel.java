package co.brivedex.shoppingapp.data.otp;

import co.brivedex.shoppingapp.Models.BaseModel.ApiResponse;

/**
 * Answer to an OTP request: success is 1 when the code was sent.
 */
public class SignInModel extends ApiResponse {
}
