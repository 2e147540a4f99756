/*
 * Sets the sheet's apiService field to the given ApiInterface, replacing any earlier value.
 */
package co.brivedex.shoppingapp.Sheets.addPhoneSheet;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class AddPhoneSheetInjector {

    public static void inject(AddPhoneSheet addPhoneSheet, ApiInterface apiService) {
        addPhoneSheet.apiService = apiService;
    }
}
