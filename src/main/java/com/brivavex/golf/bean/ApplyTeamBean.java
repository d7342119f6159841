/*
 * Getter-only record: ids, type, names, avatar, two reason strings, an int statue and updated_at.
 * Nothing here assigns the fields, so absent values stay null or 0.
 */
package com.brivavex.golf.bean;

public class ApplyTeamBean {
    private int id;
    private int user_id;
    private int type;
    private String recommend_name;
    private String not_pass_reason;
    private String name;
    private String avatar_url;
    private String reason;
    private int statue;
    /**
     * updated_at stays a raw string; no date parsing is done here.
     */
    private String updated_at;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getType() {
        return type;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public String getNot_pass_reason() {
        return not_pass_reason;
    }

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getReason() {
        return reason;
    }

    public int getStatue() {
        return statue;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
