/*
 * A mutable, Serializable album item with an int type code, a path string and a check flag, each
 * with a getter and a setter. check starts false and path starts null.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class TeamAlbumBean implements Serializable {
    private int type;
    private String path;
    private boolean check;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
