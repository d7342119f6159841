/*
 * Holds one read-only key string, which starts null.
 */
package com.brivavex.golf.bean;

public class SendCodeBean {
    private String key;

    public String getKey() {
        return key;
    }
}
