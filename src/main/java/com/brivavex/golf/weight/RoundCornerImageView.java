/*
 * Clips the image to a rounded rectangle the size of the view. The 6 dp corner radius is converted
 * to pixels once, at construction.
 */
package com.brivavex.golf.weight;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivavex.golf.utils.UiUtils;

/**
 * An ImageView clipped to its bounds with 6 dp rounded corners.
 */
public class RoundCornerImageView extends AppCompatImageView {

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int radius = UiUtils.dip2px(context, 6);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read each time the outline is built, so the rectangle
                // follows the view's current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape a shadow; clipping to it is what rounds the
        // drawn image.
        setClipToOutline(true);
    }
}
