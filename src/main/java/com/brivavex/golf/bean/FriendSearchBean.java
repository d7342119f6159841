/*
 * Search result with a String status and user fields; every field except status has a setter.
 */
package com.brivavex.golf.bean;

public class FriendSearchBean {
    /**
     * status is text rather than an int as in most other beans, and is read-only here.
     */
    private String status;
    private int user_id;
    /**
     * im_username sits beside the numeric user_id, so a result carries both identifiers.
     */
    private String im_username;
    private String name;
    private String phone;
    private String avatar_url;

    public String getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getIm_username() {
        return im_username;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
