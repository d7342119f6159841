package com.brivavex.golf.weight;

import android.content.Context;

/**
 * The dialog that sends the user to the app's settings after a permission is refused.
 */
public class PermissionDialog extends MyDialog {

    public PermissionDialog(Context context, int themeResId, OncloseListener listener) {
        super(context, themeResId, listener);
    }
}
