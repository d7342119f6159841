/*
 * Score record mapped for Gson: each @SerializedName fixes the JSON key, so Java fields can be
 * renamed freely while editing an annotation string changes the wire format. Every field has a
 * setter, so the record can be built locally as well as parsed.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

public class AddScoreBean {
    /**
     * Primitive fields default to 0 when the key is absent, so a parsed 0 and a missing value look
     * the same.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("person_id")
    private int personId;
    @SerializedName("fairway_id")
    private int fairwayId;
    @SerializedName("standard")
    private int standard;
    /**
     * Unlike the int ids, group_id is held as a String.
     */
    @SerializedName("group_id")
    private String groupId;
    /**
     * play_time is kept as the raw string; no date parsing happens here.
     */
    @SerializedName("play_time")
    private String playTime;
    @SerializedName("client_id")
    private int clientId;
    @SerializedName("user_type")
    private int userType;
    @SerializedName("user_id")
    private int userId;
    /**
     * Has a setter but no getter, so Java code can write score_type but only serialization reads
     * it back.
     */
    @SerializedName("score_type")
    private int scoreType;
    @SerializedName("reality")
    private int reality;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getFairwayId() {
        return fairwayId;
    }

    public void setFairwayId(int fairwayId) {
        this.fairwayId = fairwayId;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public int getReality() {
        return reality;
    }

    public void setReality(int reality) {
        this.reality = reality;
    }
}
