/*
 * Static predicates over a session and plain ints; each compares its input against a fixed value
 * and keeps no state between calls.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import co.brivedex.shoppingapp.session.SessionManager;

public class AuthorizationChecks {

    public static boolean hasLoginToken(SessionManager sessionManager) {

        // Any non-empty token counts, including one made only of spaces.
        return !sessionManager.getLoginToken().isEmpty();

    }

    /**
     * True from 10 upward; 9 itself returns false.
     */
    public static boolean isAboveThreshold(int value) {
        return value > 9;
    }

    public static boolean isFirstType(int value) {
        return value == 1;
    }

    public static boolean isFirstStatus(int value) {
        return value == 1;
    }

    public static boolean isFirstMode(int value) {
        return value == 1;
    }


}
