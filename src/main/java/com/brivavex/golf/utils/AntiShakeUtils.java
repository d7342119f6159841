/*
 * Filters repeated clicks by storing the time of the last accepted click in the view's own tag
 * under R.id.last_click_time, so each view keeps its own timer.
 */
package com.brivavex.golf.utils;

import android.view.View;

import com.brivavex.golf.R;

public class AntiShakeUtils {

    private static final long INTERNAL_TIME = 1000L;

    //设置连续点击时间
    public static boolean isInvalidClick(View view) {
        return isInvalidClick(view, INTERNAL_TIME);
    }

    public static boolean isInvalidClick(View view, long interval) {
        long currentTime = System.currentTimeMillis();
        Object lastClickTime = view.getTag(R.id.last_click_time);
        boolean invalid;
        // The first click on a view is always valid.
        if (lastClickTime == null) {
            view.setTag(R.id.last_click_time, currentTime);
            invalid = false;
        } else {
            // A rejected click does not refresh the tag, so the window counts from the last
            // accepted click. With the default 1000 ms, clicks at 0, 400 and 1100 ms give valid,
            // invalid, valid.
            invalid = currentTime - (Long) lastClickTime < interval;
            if (!invalid) {
                view.setTag(R.id.last_click_time, currentTime);
            }
        }

        return invalid;
    }

}
