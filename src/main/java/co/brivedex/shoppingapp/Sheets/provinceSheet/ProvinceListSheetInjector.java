/*
 * Copies an ApiInterface into ProvinceListSheet's package-private field, which initViews uses for
 * getStates.
 */
package co.brivedex.shoppingapp.Sheets.provinceSheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class ProvinceListSheetInjector {

    public static void inject(ProvinceListSheet target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
