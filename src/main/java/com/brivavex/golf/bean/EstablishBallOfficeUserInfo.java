/*
 * Mutable user record with getters and setters, so it can be filled in code and serialized as well
 * as parsed.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

public class EstablishBallOfficeUserInfo {
    @SerializedName("avatar_url")
    private String avatarUrl;
    private int user_id;
    private String name;
    private String tel;
    /**
     * sex is an int code and no meaning for its values is defined here.
     */
    private int sex;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
