/*
 * Serializable holder of a client id, client name, key and adapter string. getAdapter never
 * returns null, so callers can use its result directly; the other getters return what was stored.
 */
package com.brivavex.golf.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CreateVirtualGameBean implements Serializable {
    private int client_id;

    private String key;
    private String adapter;

    // The literal text "null" is treated as missing as well
    public String getAdapter() {
        return adapter==null||TextUtils.equals(adapter,"null")?"":adapter;
    }

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    /**
     * Declared after its accessors but behaves like the other fields; null until set.
     */
    private String client_name;
}
