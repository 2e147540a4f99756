package co.brivedex.shoppingapp.Models.order;

/**
 * Body of sendOrder; no screen sends it.
 */
public class OrderCreateModel {
}
