/*
 * A mutable set of user fields with getters and setters, so a caller can fill in just the values
 * it wants to send.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateUserBean {
    private String id;
    /**
     * An unset sex stays 0 and is still written by a default Gson, whereas unset strings stay null
     * and are left out.
     */
    private int sex;
    /**
     * Gson writes and reads nickName under nick_name, and avatarUrl under avatar_url; id, sex and
     * name use their own field names.
     */
    @SerializedName("nick_name")
    private String nickName;
    private String name;
    @SerializedName("avatar_url")
    private String avatarUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
