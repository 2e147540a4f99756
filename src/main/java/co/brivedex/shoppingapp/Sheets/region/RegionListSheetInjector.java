/*
 * Stores the given ApiInterface in the region sheet's apiInterface field, overwriting any earlier
 * value.
 */
package co.brivedex.shoppingapp.Sheets.region;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class RegionListSheetInjector {

    public static void inject(RegionListSheet target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
