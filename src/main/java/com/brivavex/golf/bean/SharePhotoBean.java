/*
 * Holds one read-only url string, which starts null.
 */
package com.brivavex.golf.bean;

public class SharePhotoBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
