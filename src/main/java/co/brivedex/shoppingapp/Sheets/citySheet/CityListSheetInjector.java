/*
 * Sets the package-private apiInterface field of a CityListSheet from outside that class.
 */
package co.brivedex.shoppingapp.Sheets.citySheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class CityListSheetInjector {

    public static void inject(CityListSheet target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
