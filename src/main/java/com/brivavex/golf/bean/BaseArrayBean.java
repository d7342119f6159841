/*
 * Response envelope with an int errno, a message and a list payload of T.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class BaseArrayBean<T> {
    private int errno;
    private String msg;
    private List<T> data;

    public int getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
