/*
 * Holds one read-only qrcode_img string, which starts null.
 */
package com.brivavex.golf.bean;

public class SyncGolferQrcodeBean {
    private String qrcode_img;

    public String getQrcode_img() {
        return qrcode_img;
    }
}
