/*
 * Two states only, success and error; there is no loading state.
 */
package com.brivavex.golf.huanxinchat.common.net;

public enum Status {
    SUCCESS, ERROR
}
