// Stands in for the Hyphenate IM SDK's EMFileHelper: names and paths of picked files.
package com.hyphenate.util;

import android.net.Uri;

public class EMFileHelper {
    private static final EMFileHelper instance = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return instance;
    }

    public String getFilename(Uri uri) {
        return uri.getLastPathSegment();
    }

    /** A file Uri gives its path; any other Uri is kept whole, for the content resolver to open. */
    public String getFilePath(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
