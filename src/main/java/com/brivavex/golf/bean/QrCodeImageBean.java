/*
 * Holds one read-only code string, which starts null.
 */
package com.brivavex.golf.bean;

public class QrCodeImageBean {
    private String code;

    public String getCode() {
        return code;
    }
}
