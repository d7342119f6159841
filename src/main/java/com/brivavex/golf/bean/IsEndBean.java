/*
 * One int is_end value, 0 when the response omits it.
 */
package com.brivavex.golf.bean;

public class IsEndBean {
    private int is_end;

    public int getIs_end() {
        return is_end;
    }
}
