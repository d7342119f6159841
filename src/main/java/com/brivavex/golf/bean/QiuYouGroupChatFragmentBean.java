/*
 * A read-only holder of a time string, a name, an int number and an img string. With no setters,
 * these keep null or 0 unless assigned by reflection.
 */
package com.brivavex.golf.bean;

public class QiuYouGroupChatFragmentBean {
    private String time;
    private String name;
    private int number;
    private String img;

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getImg() {
        return img;
    }
}
