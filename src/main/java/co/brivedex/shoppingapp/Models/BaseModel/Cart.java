/*
 * Adds no fields, so it carries only success and the user messages.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

public class Cart extends ApiResponse {
}
