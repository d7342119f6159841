/*
 * Loads an image URL into an ImageView with Glide, showing the same drawable while loading and
 * when the load fails. That drawable is the app logo unless the caller passes its own resource id.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivavex.golf.R;

public class GlideUtils {

    public static void showImage(Context mContext, String url, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(imageView);
    }

    public static void showImage(Context mContext, String url,int diUrl, ImageView imageView) {
        Glide.with(mContext).load(url).placeholder(diUrl).error(diUrl).into(imageView);
    }

}
