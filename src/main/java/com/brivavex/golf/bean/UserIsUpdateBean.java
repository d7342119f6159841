package com.brivavex.golf.bean;

/**
 * is_update is 1 while the user's profile (name, avatar) still needs filling in.
 */
public class UserIsUpdateBean {
    private int is_update;

    public int getIs_update() {
        return is_update;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }
}
