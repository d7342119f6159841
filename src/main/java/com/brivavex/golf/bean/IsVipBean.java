/*
 * Getter-only member record: id, name, sex, tel and two numbers kept as strings.
 */
package com.brivavex.golf.bean;

public class IsVipBean {
    private int id;
    private String name;
    private int sex;
    private String tel;
    /**
     * vip_card_num and play_ball_num are Strings, so leading zeros survive.
     */
    private String vip_card_num;
    private String play_ball_num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getVip_card_num() {
        return vip_card_num;
    }

    public String getPlay_ball_num() {
        return play_ball_num;
    }
}
