/*
 * Same envelope as BaseArrayBean but carrying a single T as data.
 */
package com.brivavex.golf.bean;

public class BaseObjectBean<T> {
    private int errno;
    private String msg;
    private T data;

    public int getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
