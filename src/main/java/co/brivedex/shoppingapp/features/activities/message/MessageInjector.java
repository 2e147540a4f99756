/*
 * Static setters for MessageActivity's two package-private fields; apiInterface must be set before
 * the presenter is built, because the presenter passes it to the repository.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import com.bumptech.glide.RequestManager;

public final class MessageInjector {

    public static void setRequestManager(MessageActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setApiInterface(MessageActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
