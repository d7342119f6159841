package com.brivavex.golf.huanxinchat.common.net;

/**
 * A result the view models hand out: its status, and the data or the error code and message.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int errorCode;
    public final String message;

    private Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message) {
        return new Resource<>(Status.ERROR, null, code, message);
    }
}
