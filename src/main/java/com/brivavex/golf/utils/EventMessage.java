/*
 * An event carried on EventBus: an int code that subscribers branch on, and a payload of any type
 * that is fixed at construction.
 */
package com.brivavex.golf.utils;

public class EventMessage<T> {
    private int code;
    private T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
