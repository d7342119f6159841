// Stand-in for AMap's MapsInitializer: the served 3dmap 8.0.0 lacks the privacy calls the app makes; this class
// replaces the jar's one with the members the app and the map classes call, holding plain settings.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    public static final int HTTP = 1;
    public static final int HTTPS = 2;
    public static String sdcardDir = "";
    private static boolean supportRecycleView = true;
    private static boolean privacyShown, privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public static boolean getNetWorkEnable() {
        return privacyShown && privacyAgreed;
    }

    public static int getProtocol() {
        return HTTP;
    }

    public static ExceptionLogger getExceptionLogger() {
        return null;
    }

    public static boolean getTextureDestroyRender() {
        return false;
    }

    public static boolean getTextureSizeChangedInvoked() {
        return false;
    }

    public static boolean getTextureViewDestorySync() {
        return false;
    }

    public static boolean isLoadWorldGridMap() {
        return false;
    }

    public static boolean isTerrainEnable() {
        return false;
    }

    public static boolean isSupportRecycleView() {
        return supportRecycleView;
    }

    public static void setSupportRecycleView(boolean support) {
        supportRecycleView = support;
    }
}
