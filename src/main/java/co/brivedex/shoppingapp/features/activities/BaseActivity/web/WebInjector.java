/*
 * Sets WebActivity's package-private apiInterface field from outside the class.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class WebInjector {

    public static void setApiInterface(WebActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
