/*
 * Wraps one int is_update value read through its getter; it is 0 when never set.
 */
package com.brivavex.golf.bean;

public class UserIsUpdateBean {
    private int is_update;

    public int getIs_update() {
        return is_update;
    }
}
