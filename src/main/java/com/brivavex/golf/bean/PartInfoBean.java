/*
 * Holds an id and part_num that are read-only, plus a checked flag that callers toggle through
 * setChecked. It is Serializable, so the current flag is written out with the object.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class PartInfoBean implements Serializable {
    private int id;
    private String part_num;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getPart_num() {
        return part_num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
