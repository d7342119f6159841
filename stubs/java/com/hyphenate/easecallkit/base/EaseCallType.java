// Stand-in for EaseCallKit EaseCallType: the kinds of call.
package com.hyphenate.easecallkit.base;

public enum EaseCallType {
    SINGLE_VOICE_CALL,
    CONFERENCE_CALL
}
