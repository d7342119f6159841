/*
 * Shows toasts from any thread. Each call drops null or empty text, switches to the application
 * context and posts the toast to a handler on the main looper. showShort and showLong take that
 * context from BaseApplication.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivavex.golf.base.BaseApplication;

public class ToastUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(BaseApplication.getContext(), msg, Toast.LENGTH_LONG);
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) return;
        // The posted lambda holds the application context rather than the caller's, so a queued
        // toast keeps no activity alive.
        Context app = context.getApplicationContext();
        handler.post(() -> Toast.makeText(app, msg, duration).show());
    }
}
