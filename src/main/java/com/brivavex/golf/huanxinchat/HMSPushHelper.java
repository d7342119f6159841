package com.brivavex.golf.huanxinchat;

import android.app.Activity;

import com.hyphenate.util.EMLog;

/**
 * 华为推送
 */
public class HMSPushHelper {
    private static final HMSPushHelper instance = new HMSPushHelper();

    public static HMSPushHelper getInstance() {
        return instance;
    }

    /**
     * The token comes from Huawei's HMS push service, which this build does not include, so there
     * is no token to ask for or hand to the IM server.
     */
    public void getHMSToken(Activity activity) {
        EMLog.i("HMSPushHelper", "no HMS push service, no push token");
    }
}
