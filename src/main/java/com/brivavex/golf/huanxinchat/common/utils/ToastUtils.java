/*
 * Forwards IM toasts to the app's own short toast, either from text or from a string resource.
 */
package com.brivavex.golf.huanxinchat.common.utils;

import androidx.annotation.StringRes;

import com.brivavex.golf.base.BaseApplication;

public class ToastUtils {
    public static void showToast(String message) {
        com.brivavex.golf.utils.ToastUtils.showShort(message);
    }

    public static void showToast(@StringRes int message) {
        // Resolves the string through the application context, so no Activity is needed; an
        // unknown id throws Resources.NotFoundException.
        showToast(BaseApplication.getContext().getString(message));
    }
}
