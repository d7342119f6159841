/*
 * Serializable holder of a single fairway_id, so it can be passed in a Bundle.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class LetRodPersonBean implements Serializable {
    private int fairway_id;

    public int getFairway_id() {
        return fairway_id;
    }

    public void setFairway_id(int fairway_id) {
        this.fairway_id = fairway_id;
    }
}
