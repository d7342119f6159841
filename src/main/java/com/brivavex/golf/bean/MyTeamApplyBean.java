/*
 * Read-only holder for one entry: an id, reason, recommend_name, not_pass_reason, the team's name
 * and image, int codes and an updated_at string. Fields have no setters and keep their defaults
 * unless assigned by reflection.
 */
package com.brivavex.golf.bean;

public class MyTeamApplyBean {
    private int id;
    private String reason;
    private String recommend_name;
    private String not_pass_reason;
    private String team_name;
    private String team_image;
    private int type;
    /**
     * statue, is_dissolve and is_kick are raw int codes; this class maps none of them, so callers
     * compare against the values the data uses.
     */
    private int statue;
    private int is_dissolve;
    private int is_kick;
    private String updated_at;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public String getNot_pass_reason() {
        return not_pass_reason;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_image() {
        return team_image;
    }

    public int getType() {
        return type;
    }

    public int getStatue() {
        return statue;
    }

    public int getIs_dissolve() {
        return is_dissolve;
    }

    public int getIs_kick() {
        return is_kick;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
