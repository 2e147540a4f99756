package co.brivedex.shoppingapp.common.base;

/**
 * A screen that is driven by a presenter.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
