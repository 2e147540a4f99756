package co.brivedex.shoppingapp.common.base;

/**
 * Base of the presenters of the screens: the calls a screen makes at the steps of its life. Each
 * does nothing unless the presenter overrides it.
 */
public interface BasePresenter {

    default void start() {
    }

    default void resume() {
    }

    default void dispose() {
    }

    default void clearDisposables() {
    }

    default void destroy() {
    }

    default void onDestroy() {
    }
}
