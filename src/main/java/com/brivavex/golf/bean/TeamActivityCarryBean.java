/*
 * A pair of guest_name and guest_phone set only in the constructor. There are no setters, so
 * changing a guest means building a new instance.
 */
package com.brivavex.golf.bean;

public class TeamActivityCarryBean {
    private String guest_name;
    private String guest_phone;

    public TeamActivityCarryBean(String guest_name, String guest_phone) {
        this.guest_name = guest_name;
        this.guest_phone = guest_phone;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public String getGuest_phone() {
        return guest_phone;
    }
}
