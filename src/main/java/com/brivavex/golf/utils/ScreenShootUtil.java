package com.brivavex.golf.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class ScreenShootUtil {
    /**
     * Draws view into a width x height bitmap.
     */
    public static Bitmap createBitmap3(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws the whole content of viewGroup, including what a scroll view has scrolled out of
     * sight, on white.
     */
    public static Bitmap createBitmapByScrollView(ViewGroup viewGroup) {
        int height = viewGroup.getHeight();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            height = Math.max(height, viewGroup.getChildAt(i).getBottom());
        }
        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        viewGroup.draw(canvas);
        return bitmap;
    }
}
