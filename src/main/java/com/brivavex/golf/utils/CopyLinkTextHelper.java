/*
 * Puts plain text on the system clipboard. getInstance builds a new helper on every call rather
 * than caching one.
 */
package com.brivavex.golf.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyLinkTextHelper {
    private final ClipboardManager mClipboard;

    private CopyLinkTextHelper(Context context) {
        mClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static CopyLinkTextHelper getInstance(Context context) {
        return new CopyLinkTextHelper(context);
    }

    public void CopyText(String text) {
        // The new clip replaces whatever was on the clipboard; "text" is only the clip's label.
        mClipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
