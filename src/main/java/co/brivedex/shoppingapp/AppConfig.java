package co.brivedex.shoppingapp;

/**
 * Settings of this build. The server address can be changed with the system property
 * "shop.baseUrl"; without it the app talks to its own server.
 */
public final class AppConfig {

    public static final int MARKET_ID = 1;

    public static String baseUrl() {
        return System.getProperty("shop.baseUrl", "https://shop.example/imis/api/");
    }
}
