/*
 * Sets a UserGroupListSheet's package-private apiInterface field, which is reachable because both
 * classes share this package.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class UserGroupListSheetInjector {

    public static void inject(UserGroupListSheet target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
