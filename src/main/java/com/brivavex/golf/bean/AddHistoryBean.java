/*
 * Getter-only record; no code here assigns its fields, so they stay null or 0 unless filled
 * reflectively.
 */
package com.brivavex.golf.bean;

public class AddHistoryBean {
    private String name;
    private String phone;
    private String avatar_url;
    private int status;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getStatus() {
        return status;
    }
}
