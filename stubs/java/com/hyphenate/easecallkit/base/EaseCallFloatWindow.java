// Stand-in for EaseCallKit EaseCallFloatWindow: with no call running, the floating call window never shows.
package com.hyphenate.easecallkit.base;

import android.content.Context;

public final class EaseCallFloatWindow {
    private static final EaseCallFloatWindow INSTANCE = new EaseCallFloatWindow();

    private EaseCallFloatWindow() {
    }

    public static EaseCallFloatWindow getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isShowing() {
        return false;
    }
}
