/*
 * Carries a tee time and an allowed entry time, both kept as unparsed strings, so any parsing or
 * comparison of the two happens in callers.
 */
package com.brivavex.golf.bean;

public class EnterBallBean {

    private String tee_time;
    private String allowed_entry_time;

    public String getTee_time() {
        return tee_time;
    }

    public void setTee_time(String tee_time) {
        this.tee_time = tee_time;
    }

    public String getAllowed_entry_time() {
        return allowed_entry_time;
    }

    public void setAllowed_entry_time(String allowed_entry_time) {
        this.allowed_entry_time = allowed_entry_time;
    }
}
