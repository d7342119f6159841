/*
 * Serializable holder of one int id, settable and readable.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class LetHoleBean implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
