// Stand-in for AppUpdate LogUtil: logcat lines, switched by UpdateConfiguration.setEnableLog.
package com.azhon.appupdate.utils;

import android.util.Log;

public final class LogUtil {
    private static boolean enabled = true;

    private LogUtil() {
    }

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }
}
