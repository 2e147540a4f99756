package co.brivedex.shoppingapp.common.base;

/**
 * Marker for the presenters of the screens.
 */
public interface BasePresenter {
}
