/*
 * Static setters that write a RequestManager, SessionManager and ApiInterface into ChatActivity's
 * package-visible fields. The ApiInterface has to be in place before the activity builds
 * ChatRepositoryImpl from it, and requestManager goes to ChatAdapter in onViewReady.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.session.SessionManager;
import com.bumptech.glide.RequestManager;

public final class ChatInjector {

    public static void setRequestManager(ChatActivity target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void setSessionManager(ChatActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setApiInterface(ChatActivity target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
