package com.brivavex.golf.weight;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner with a message shown while a request runs.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
    }
}
