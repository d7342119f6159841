// Stands in for EaseIMKit's EaseCompat (shadows the served one): the served 3.9.2 has no getImageUriForFile, which the app calls.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class EaseCompat {
    /** A content Uri for the file, through the app's file provider. */
    public static Uri getImageUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
