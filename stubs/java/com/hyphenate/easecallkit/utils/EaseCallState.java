// Stand-in for EaseCallKit EaseCallState: the call states (only idle occurs).
package com.hyphenate.easecallkit.utils;

public enum EaseCallState {
    CALL_IDLE
}
