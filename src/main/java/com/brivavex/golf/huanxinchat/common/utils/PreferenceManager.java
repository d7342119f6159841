/*
 * Wraps the private shared-preferences file "saveInfo" behind a static instance. init must run
 * with a Context before getInstance, which returns null until then. Writes use apply, so they
 * return at once and are saved in the background.
 */
package com.brivavex.golf.huanxinchat.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * IM settings and the current user's profile, kept in shared preferences.
 */
public class PreferenceManager {
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
    }

    /**
     * Each call replaces the instance, so callers holding the old one keep using it.
     */
    public static void init(Context context) {
        instance = new PreferenceManager(context);
    }

    public static PreferenceManager getInstance() {
        return instance;
    }

    public void setCurrentUserNick(String nick) {
        // Stored here, but this class has no getter for the nickname.
        preferences.edit().putString("current_user_nick", nick).apply();
    }

    public String getCurrentUserAvatar() {
        // Null when no avatar has been saved.
        return preferences.getString("current_user_avatar", null);
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString("current_user_avatar", avatar).apply();
    }

    public boolean getAutoLogin() {
        // False until setAutoLogin(true) has been stored.
        return preferences.getBoolean("auto_login", false);
    }

    public void setAutoLogin(boolean autoLogin) {
        preferences.edit().putBoolean("auto_login", autoLogin).apply();
    }
}
