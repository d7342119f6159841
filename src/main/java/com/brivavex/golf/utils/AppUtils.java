/*
 * Two package-level queries: the installed version name, and whether a service class is running.
 */
package com.brivavex.golf.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string instead of an exception.
            return "";
        }
    }

    public static boolean isServiceWork(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 running services are scanned. serviceName must be the fully qualified class
        // name, because it is compared with getClassName.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(100)) {
            if (info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
}
