/*
 * Holds an application context that init sets, which getColor needs, plus a shared click throttle
 * and a mapper from request errors to toast messages. isFastClick and clear share lastClickTime;
 * clear lets the next click through at once.
 */
package com.brivavex.golf.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import retrofit2.HttpException;

public class UI {
    private static Context context;
    private static long lastClickTime;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void clear() {
        lastClickTime = 0;
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * @return true when the click may go ahead: no click was let through in the last 500 ms
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: clicks at 0, 300 and 600 ms return true, false and true, because a refused
        // click does not move the window.
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static void onError(Throwable e) {
        e.printStackTrace();
        // HTTP errors show their status code, other IOExceptions show the network message, and
        // anything else falls to the data message.
        if (e instanceof HttpException) {
            ToastUtils.showShort("服务器异常(" + ((HttpException) e).code() + ")");
        } else if (e instanceof IOException) {
            ToastUtils.showShort("网络连接失败，请检查网络");
        } else {
            ToastUtils.showShort("数据解析异常");
        }
    }
}
