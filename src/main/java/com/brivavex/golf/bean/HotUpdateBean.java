/*
 * Update descriptor: version name, int force flag, url, size and a message.
 */
package com.brivavex.golf.bean;

public class HotUpdateBean {
    private String version_name;
    private int is_force_update;
    private String url;
    /**
     * size is a String, so any unit or formatting comes from the response as is.
     */
    private String size;
    private String msg;

    public String getVersion_name() {
        return version_name;
    }

    public int getIs_force_update() {
        return is_force_update;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public String getMsg() {
        return msg;
    }
}
