/*
 * A Glide transformation that first center-crops an image to the requested size through
 * CenterCrop. It then redraws the result into an ARGB_8888 bitmap, painted only inside a rounded
 * rectangle. The corner radius is a dp value converted through UiUtils.dip2px, and it defaults to
 * 10.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * glide 使用 圆角 形状
 */
public class GlideRoundTransform extends CenterCrop {
    /**
     * Corner radius in pixels, set per instance by its constructor.
     */
    private float radius = 10f;

    public GlideRoundTransform(Context context) {
        this(context, 10);
    }

    public GlideRoundTransform(Context context, int dp) {
        radius = UiUtils.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the rounding applies to the final output size and the radius is
        // measured in output pixels.
        return roundCrop(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size when one is available, and otherwise allocates a
        // new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels inside the rounded outline. The rectangle equals the
        // source bounds, so no clamped edge pixels are drawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // Combines the class name with the rounded radius, so 10.4 px and 10.6 px give different
        // ids (10 and 11).
        return getClass().getName() + Math.round(radius);
    }
}
