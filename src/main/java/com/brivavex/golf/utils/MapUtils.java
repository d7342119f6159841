package com.brivavex.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MapUtils {
    /**
     * The zoom level a hole's map opens at on a 640 dp tall screen.
     */
    private static final float BASE_ZOOM = 17f;
    private static final float BASE_HEIGHT_DP = 640f;

    public static String roundByScale(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static void transparentNavBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The zoom that shows the same ground on this screen as BASE_ZOOM on a 640 dp tall one.
     */
    public static float getMapZoomFormScreen(Context context) {
        float heightDp = context.getResources().getDisplayMetrics().heightPixels / context.getResources().getDisplayMetrics().density;
        return (float) (BASE_ZOOM + Math.log(heightDp / BASE_HEIGHT_DP) / Math.log(2));
    }

    /**
     * Rescales a zoom set for a full screen to a map view heightPx tall.
     */
    public static float getMapZoomByOldZoom(Context context, float oldZoom, int heightPx) {
        int screen = context.getResources().getDisplayMetrics().heightPixels;
        if (heightPx <= 0 || screen <= 0) return oldZoom;
        return (float) (oldZoom + Math.log((double) heightPx / screen) / Math.log(2));
    }
}
