/*
 * Persists login data and the menu config as Gson JSON strings in the private "Login" shared
 * preferences file and reads them back on demand. One editor is created in the constructor and
 * reused; each save writes a flag plus the JSON and commits synchronously. Getters reparse the
 * stored JSON on every call and fall back to defaults when nothing is saved.
 */
package co.brivedex.shoppingapp.session;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import co.brivedex.shoppingapp.model.LoginData;
import co.brivedex.shoppingapp.model.config.menu.MenuConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;
    private final Gson gson;

    public SessionManager(Application application) {
        preferences = application.getSharedPreferences("Login", Context.MODE_PRIVATE);
        editor = preferences.edit();
        gson = new Gson();
        editor.apply();
    }

    //delete all variable on pref by this way
    public void clearSession() {
        // Removes every key in the file, including both flags and the saved JSON, so getLoginToken
        // then returns an empty string.
        editor.clear();
        editor.commit();
    }

    public List<Integer> getCityIds() {
        List<Integer> list = new ArrayList<>();
        // Always one element: the profile city id, or 0 when config, profile or city is missing;
        // each check reparses the stored JSON.
        list.add(getMenuConfig() != null && getMenuConfig().getProfile() != null && getMenuConfig().getProfile().getCity() != null ? getMenuConfig().getProfile().getCity().getId() : 0);
        return list;
    }

    public String getCurrencyName() {
        // Falls back to a fixed default currency name when no config or currency is stored.
        return getMenuConfig() != null && getMenuConfig().getCurrency() != null ? getMenuConfig().getCurrency().getName() : "ریال";
    }

    public String getLoginToken() {
        return getLoginData() != null ? getLoginData().getToken() : "";
    }

    // Reads the stored menu config
    public MenuConfig getMenuConfig() {
        Type type = new TypeToken<MenuConfig>() {
        }.getType();
        return new Gson().fromJson(preferences.getString("KeyConfig3", null), type);
    }

    private LoginData getLoginData() {
        Type type = new TypeToken<LoginData>() {
        }.getType();
        // Gson returns null for the null default when nothing was saved, which getLoginToken turns
        // into an empty string.
        return new Gson().fromJson(preferences.getString("KeyConfig", null), type);
    }

    // Saves the login data and marks the user as logged in
    public void saveLogin(LoginData result) {
        editor.putBoolean("IsUserLogin", true);
        String json = gson.toJson(result);
        editor.putString("KeyConfig", json);
        editor.commit();
    }

    // Saves the menu config
    public void saveMenuConfig(MenuConfig menuConfig) {
        editor.putBoolean("Menu", true);
        String json = gson.toJson(menuConfig);
        editor.putString("KeyConfig3", json);
        editor.commit();
    }
}
