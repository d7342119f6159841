/*
 * Each constant carries an int type, 1 to 5 in declaration order, read through the public field.
 */
package com.brivavex.golf.enums;

public enum OrderDetailsEnum {
    STARTED(1), CANCELED(2), FULL(3), COMPLETE(4), CANCLICK(5);

    public int type;

    OrderDetailsEnum(int type) {
        this.type = type;
    }
}
