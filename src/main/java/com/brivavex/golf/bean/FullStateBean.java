/*
 * Single int status, 0 when absent, read through one getter.
 */
package com.brivavex.golf.bean;

public class FullStateBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
