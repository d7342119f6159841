package com.brivavex.golf.huanxinchat.common.interfaceOrImplement;

import androidx.annotation.Nullable;

/**
 * What a screen does with a {@link com.brivavex.golf.huanxinchat.common.net.Resource}: on success,
 * on error (a toast of the message comes first unless hideErrorMsg), while loading, and when
 * loading ends.
 */
public abstract class OnResourceParseCallback<T> {
    public final boolean hideErrorMsg;

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(@Nullable T data);

    public void onError(int code, String message) {
    }

    public void onLoading(@Nullable T data) {
    }

    public void hideLoading() {
    }
}
