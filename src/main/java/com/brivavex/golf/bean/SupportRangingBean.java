/*
 * Holds a boxed Boolean status, so isStatus returns null when no value was set; unboxing that null
 * into a boolean throws NullPointerException.
 */
package com.brivavex.golf.bean;

public class SupportRangingBean {
    private Boolean status;

    public Boolean isStatus() {
        return status;
    }
}
