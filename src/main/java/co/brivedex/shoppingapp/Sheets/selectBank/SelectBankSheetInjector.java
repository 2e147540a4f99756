/*
 * Two setters fill SelectBankSheet's package-private apiInterface and Glide requestManager fields.
 * initViews reads both, so both must be set before it runs.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import com.bumptech.glide.RequestManager;

public final class SelectBankSheetInjector {

    public static void setApiInterface(SelectBankSheet target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void setRequestManager(SelectBankSheet target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }
}
