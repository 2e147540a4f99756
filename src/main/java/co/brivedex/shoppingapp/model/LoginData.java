/*
 * Holds the login token; SessionManager saves it as JSON and reads the token back.
 */
package co.brivedex.shoppingapp.model;

public class LoginData {
    private String token;

    public void setTokenHint(String tokenHint) {

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
