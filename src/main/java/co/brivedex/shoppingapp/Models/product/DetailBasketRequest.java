/*
 * Has no fields, so Gson would write it as an empty object.
 */
package co.brivedex.shoppingapp.Models.product;

public class DetailBasketRequest {
}
