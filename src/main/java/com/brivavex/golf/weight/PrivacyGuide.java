package com.brivavex.golf.weight;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.utils.SPUtils;

/**
 * The consent dialog of the login screen. Agreeing stores the consent and starts the SDKs that
 * wait for it, as BaseApplication.onCreate does on later starts.
 */
public class PrivacyGuide {
    private final Activity activity;
    private AlertDialog dialog;

    public interface OnClickListener {
        /** which is 1 when the user agrees and 0 when not. */
        void onClick(int which);
    }

    public PrivacyGuide(Activity activity, int type) {
        this.activity = activity;
    }

    public void show(OnClickListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》")
                .setCancelable(false)
                .setPositiveButton("同意", (d, w) -> {
                    if (!SPUtils.getInstance().getBoolean("is_agree_privacy", false)) {
                        BaseApplication.getApplication().initOtherSDK();
                    }
                    listener.onClick(1);
                })
                .setNegativeButton("不同意", (d, w) -> listener.onClick(0))
                .show();
    }

    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
