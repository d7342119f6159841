/*
 * Holds a ranked entry's name, avatar URL and an int read from the main_pole key.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

public class TeamRankingBean {
    private String name;
    private String avatar_url;
    /**
     * Gson keeps reading main_pole even if mainPole is renamed; name and avatar_url are matched by
     * field name.
     */
    @SerializedName("main_pole")
    private int mainPole;

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getMainPole() {
        return mainPole;
    }
}
