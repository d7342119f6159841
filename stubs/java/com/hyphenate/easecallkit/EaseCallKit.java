// Stand-in for EaseCallKit: no RTC engine is served, so no call is ever running.
package com.hyphenate.easecallkit;

import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallState;

public final class EaseCallKit {
    private static final EaseCallKit INSTANCE = new EaseCallKit();

    private EaseCallKit() {
    }

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public EaseCallState getCallState() {
        return EaseCallState.CALL_IDLE;
    }

    public EaseCallType getCallType() {
        return EaseCallType.SINGLE_VOICE_CALL;
    }
}
