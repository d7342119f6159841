/*
 * Holds one team member's ids, contact details, avatar, role name and founder value, read through
 * getters. Being Serializable, a whole member can be passed as one object.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamMemberBean implements Serializable {
    private int user_id;
    private String im_username;
    private String name;
    private String phone;
    private String avatar_url;
    private String role_name;
    /**
     * Gson reads the is_founder key into isFounder; the other fields match keys only by their own
     * names, so renaming one breaks its mapping.
     */
    @SerializedName("is_founder")
    private int isFounder;

    public int getUser_id() {
        return user_id;
    }

    public String getIm_username() {
        return im_username;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getRole_name() {
        return role_name;
    }

    public int getIsFounder() {
        return isFounder;
    }
}
