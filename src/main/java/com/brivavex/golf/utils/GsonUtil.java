/*
 * Turns objects into JSON with one shared Gson instance; both methods produce the same output.
 */
package com.brivavex.golf.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }
}
