/*
 * Holds one int status and exposes it through a getter.
 */
package com.brivavex.golf.bean;

public class CutCaddieBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
