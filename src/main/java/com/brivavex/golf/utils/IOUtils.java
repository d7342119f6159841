package com.brivavex.golf.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class IOUtils {
    /**
     * Writes bitmap as JPEG file name.jpg in the app's cache folder and hands its path to
     * callBack. A failed write is only logged.
     */
    public static void writeBitmapToFile(Activity activity, String name, Bitmap bitmap, int quality, OnSaveSuccessCallBack callBack) {
        File file = new File(activity.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        callBack.onSuccess(file.getAbsolutePath());
    }

    public interface OnSaveSuccessCallBack {
        void onSuccess(String filepath);
    }
}
