// Stands in for the Hyphenate IM SDK's TimeInfo: a span of time, which EaseIMKit's EaseDateUtils uses.
package com.hyphenate.util;

public class TimeInfo {
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
