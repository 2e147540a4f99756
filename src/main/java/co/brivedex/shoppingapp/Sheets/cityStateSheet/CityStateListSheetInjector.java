/*
 * Assigns an ApiInterface to a CityStateListSheet's package-private field, which is reachable
 * because both classes share this package.
 */
package co.brivedex.shoppingapp.Sheets.cityStateSheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class CityStateListSheetInjector {

    public static void inject(CityStateListSheet target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
