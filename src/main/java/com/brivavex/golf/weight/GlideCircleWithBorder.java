/*
 * A Glide transformation that crops the image to a circle and strokes a ring over its outer edge.
 * The ring's width is converted from dp once, in the constructor. The paint's width and color form
 * the disk cache key, so rings with different styles are cached apart.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.brivavex.golf.utils.UiUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide: crops to a circle and draws a ring of the given width in dp and color around it.
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(UiUtils.dip2px(context, borderWidth));
        border.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // circleCrop returns a square bitmap, so half its width is both the center and the outer
        // radius.
        float r = circle.getWidth() / 2f;
        // A stroke is centered on its path, so shrinking the radius by half the width keeps the
        // ring inside the bitmap. Example: a 4 px stroke on a 100 px circle is drawn at radius 48
        // and covers 46 to 50.
        new Canvas(circle).drawCircle(r, r, r - border.getStrokeWidth() / 2, border);
        return circle;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example: a 6 px white ring gives the key "GlideCircleWithBorder6.0-1".
        messageDigest.update(("GlideCircleWithBorder" + border.getStrokeWidth() + border.getColor()).getBytes(StandardCharsets.UTF_8));
    }
}
