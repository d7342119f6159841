/*
 * A Serializable holder of one read-only image string, which starts null.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class ShearBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
