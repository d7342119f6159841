/*
 * Stores one player's details as ints and strings and can copy itself through clone. Every field
 * is an int or an immutable String, so the shallow copy made by Object.clone yields an independent
 * object: changing a field on the copy leaves the original unchanged.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

/**
 * 球员信息实体
 */

public class GuestInfo implements Serializable, Cloneable {

    /**
     * Kept as a String rather than a number, so leading zeros and non-digit characters are
     * preserved.
     */
    private String play_ball_num;
    // 球员id
    private int id;
    // 球员姓名
    private String name;
    // 球员性别
    private int sex;
    // 球员联系方式
    private String tel;
    // 是否是vip
    private int is_vip;
    // vip卡号
    private String vip_card_num;
    // 是否预定
    private int is_appointment;
    /**
     * book_id and ball_car_group default to 0 when unset, so 0 cannot be told apart from an absent
     * value.
     */
    private int book_id;
    private int ball_car_group;
    //是否是虚拟人
    private int is_virtual_person;

    public int getIs_virtual_person() {
        return is_virtual_person;
    }

    public void setIs_virtual_person(int is_virtual_person) {
        this.is_virtual_person = is_virtual_person;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public String getPlay_ball_num() {
        return play_ball_num;
    }

    public void setPlay_ball_num(String play_ball_num) {
        this.play_ball_num = play_ball_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_card_num() {
        return vip_card_num;
    }

    public void setVip_card_num(String vip_card_num) {
        this.vip_card_num = vip_card_num;
    }

    public int getIs_appointment() {
        return is_appointment;
    }

    public void setIs_appointment(int is_appointment) {
        this.is_appointment = is_appointment;
    }

    public int getBall_car_group() {
        return ball_car_group;
    }

    public void setBall_car_group(int ball_car_group) {
        this.ball_car_group = ball_car_group;
    }

    /**
     * Returns GuestInfo rather than Object, so callers need no cast. The class implements
     * Cloneable, so Object.clone does not throw here and the catch branch, which would leave the
     * result null, is not taken.
     */
    @Override
    public GuestInfo clone() {
        GuestInfo guestInfo = null;
        try {
            guestInfo = (GuestInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return guestInfo;
    }
}
