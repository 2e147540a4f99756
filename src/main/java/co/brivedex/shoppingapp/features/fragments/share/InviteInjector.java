/*
 * A single static setter that writes the invite fragment's package-private API field.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class InviteInjector {

    public static void setApiInterface(InviteFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
