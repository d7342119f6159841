/*
 * Holds one time value as a raw string behind a getter.
 */
package com.brivavex.golf.bean;

public class ImPoseBean {
    private String time;

    public String getTime() {
        return time;
    }
}
