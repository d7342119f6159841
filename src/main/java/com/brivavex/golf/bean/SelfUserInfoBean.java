/*
 * A profile holder with id, avatar_url, name, nick_name, ball_age, phone, an int sex code and
 * im_username. Everything is read-only except avatar_url.
 */
package com.brivavex.golf.bean;

public class SelfUserInfoBean {
    private int id;
    private String avatar_url;
    private String name;
    private String nick_name;
    private int ball_age;
    private String phone;
    private int sex;
    private String im_username;

    public int getId() {
        return id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    /**
     * This is the only setter, so the avatar URL is the one value callers can change without
     * building a new object.
     */
    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getBall_age() {
        return ball_age;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getIm_username() {
        return im_username;
    }
}
