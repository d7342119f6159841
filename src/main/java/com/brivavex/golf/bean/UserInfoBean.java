/*
 * Holds a user's profile: ids, names, phone, avatar URL, company, golf details, area and clothes
 * size, read through getters. A missing key leaves an int at 0 and a String at null.
 */
package com.brivavex.golf.bean;

public class UserInfoBean {
    private int id;
    private String im_username;
    private String name;
    private String nick_name;
    private String phone;
    private String avatar_url;
    private String company;
    /**
     * An int, so an absent value reads as 0 rather than as unknown.
     */
    private int ball_age;
    private String industry;
    /**
     * Kept as a String, unlike ball_age, so any numeric use needs the caller to parse it.
     */
    private String golf_handicap;
    private String area;
    private String clothes_size;

    public int getId() {
        return id;
    }

    public String getIm_username() {
        return im_username;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCompany() {
        return company;
    }

    public int getBall_age() {
        return ball_age;
    }

    public String getIndustry() {
        return industry;
    }

    public String getGolf_handicap() {
        return golf_handicap;
    }

    public String getArea() {
        return area;
    }

    public String getClothes_size() {
        return clothes_size;
    }
}
