/*
 * A mutable record with id, name, picurl, time and videourl. Callers set all five through setters
 * and read name, picurl and videourl back through getters.
 */
package com.brivavex.golf.bean;

public class TeachVideoBean {
    private int id;
    private String name;
    private String picurl;
    private String time;
    private String videourl;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
