/*
 * Sets the package-private apiInterface of a ChangeCitySheet, which initViews and onCitySelected
 * then call.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class ChangeCitySheetInjector {

    public static void inject(ChangeCitySheet target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
