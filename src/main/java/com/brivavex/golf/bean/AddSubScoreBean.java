/*
 * Record of ids, a score, related counts and display values, mapped to and from JSON by Gson.
 * Annotated fields take their key from @SerializedName, which is how snake_case keys such as
 * person_id fill camelCase fields such as personId. The remaining fields use their own field name
 * as the key. Accessors are plain except getOldScore, which substitutes a default. score and num
 * stay strings while the other counts are ints.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

public class AddSubScoreBean {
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
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("play_time")
    private String playTime;
    @SerializedName("client_id")
    private int clientId;
    @SerializedName("user_type")
    private int userType;
    /**
     * No annotation here, so Gson uses the field name and the JSON key is exactly score; num,
     * count, head, name, is_vip and oldScore below work the same way.
     */
    private String score;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("score_type")
    private int scoreType;
    private String num;

    @SerializedName("reality")
    private int reality;
    private int count;
    private String head;
    private String name;
    private int is_vip;

    /**
     * These annotation names match the field names, but they still fix the JSON keys, so renaming
     * one of these fields leaves its key unchanged.
     */
    @SerializedName("tee_position")
    private int tee_position;
    @SerializedName("push_pole_num")
    private int push_pole_num;
    @SerializedName("fine_pole_num")
    private int fine_pole_num;
    @SerializedName("show_pole")
    private int show_pole;

    /**
     * Gson reads and writes this field directly under the key oldScore, so it sees null rather
     * than the "0" default that the getter supplies.
     */
    private String oldScore;

    /**
     * Returns "0" when no old score has been set, so callers can parse it as a number without a
     * null check; an empty or non-numeric string is returned unchanged and would still fail to
     * parse.
     */
    public String getOldScore() {
        return oldScore==null?"0":oldScore;
    }

    public void setOldScore(String oldScore) {
        this.oldScore = oldScore;
    }

    public int getTee_position() {
        return tee_position;
    }

    public void setTee_position(int tee_position) {
        this.tee_position = tee_position;
    }

    public int getPush_pole_num() {
        return push_pole_num;
    }

    public void setPush_pole_num(int push_pole_num) {
        this.push_pole_num = push_pole_num;
    }

    public int getFine_pole_num() {
        return fine_pole_num;
    }

    public void setFine_pole_num(int fine_pole_num) {
        this.fine_pole_num = fine_pole_num;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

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

    public int getFairwayId() {
        return fairwayId;
    }

    public void setFairwayId(int fairwayId) {
        this.fairwayId = fairwayId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public int getReality() {
        return reality;
    }

    public void setReality(int reality) {
        this.reality = reality;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setShow_pole(int show_pole) {
        this.show_pole = show_pole;
    }

    public int getShow_pole() {
        return show_pole;
    }
}
