/*
 * Wraps SharedPreferences files, keeping one cached wrapper per file name. getInstance(name)
 * creates the wrapper on the first call and returns the same one after that, under a class-wide
 * lock. Every read and write looks up the file again through BaseApplication's context. Writes go
 * through apply(), which updates memory at once and writes to disk in the background.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivavex.golf.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences by file name; getInstance() uses the file "spUtils".
 */
public class SPUtils {
    /**
     * Gains one entry for each distinct file name and never drops one; only the synchronized
     * getInstance touches it.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final String spName;

    private SPUtils(String spName) {
        this.spName = spName;
    }

    private SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as the empty string, so an empty value and an absent one look the same.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    /**
     * A missing key reads as -1, so a stored -1 looks the same as no value; use contains to tell
     * them apart.
     */
    public int getInt(String key) {
        return sp().getInt(key, -1);
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public boolean contains(String key) {
        return sp().contains(key);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
