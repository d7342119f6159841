/*
 * Holds one team event as serializable data: ids for the event, team, founder and event person;
 * descriptive strings; three long time values; two integer states; and created, updated and
 * deleted markers. The only logic is toString, which lists every field in declaration order.
 * Serializable, so an instance can pass whole through Java serialization. Apart from deleted_at,
 * every field is a primitive or a String, so only deleted_at's serializability depends on the
 * value stored in it.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class TeamActivityBean implements Serializable {

    private int id;
    private int team_id;
    private String team_name;
    /**
     * start_time, end_time and off_time are longs while created_at and updated_at are strings, so
     * the two groups cannot be compared without converting one form to the other.
     */
    private long start_time;
    private long end_time;
    private long off_time;
    private String event_intro;
    private String event_place;
    private String hotel;
    private String team_undertake;
    private String rotation_captain;
    private String process_description;
    private String event_image;
    /**
     * group_state and event_state are ints and read as 0 when unset.
     */
    private int group_state;
    private int event_state;
    private int founder_id;
    private String founder_name;
    private String created_at;
    private String updated_at;
    /**
     * Typed Object, so it holds whatever value is assigned, including null or a string. Callers
     * must check the runtime type before using it.
     */
    private Object deleted_at;
    private int event_person_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getOff_time() {
        return off_time;
    }

    public void setOff_time(long off_time) {
        this.off_time = off_time;
    }

    public String getEvent_intro() {
        return event_intro;
    }

    public void setEvent_intro(String event_intro) {
        this.event_intro = event_intro;
    }

    public String getEvent_place() {
        return event_place;
    }

    public void setEvent_place(String event_place) {
        this.event_place = event_place;
    }

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public String getTeam_undertake() {
        return team_undertake;
    }

    public void setTeam_undertake(String team_undertake) {
        this.team_undertake = team_undertake;
    }

    public String getRotation_captain() {
        return rotation_captain;
    }

    public void setRotation_captain(String rotation_captain) {
        this.rotation_captain = rotation_captain;
    }

    public String getProcess_description() {
        return process_description;
    }

    public void setProcess_description(String process_description) {
        this.process_description = process_description;
    }

    public String getEvent_image() {
        return event_image;
    }

    public void setEvent_image(String event_image) {
        this.event_image = event_image;
    }

    public int getGroup_state() {
        return group_state;
    }

    public void setGroup_state(int group_state) {
        this.group_state = group_state;
    }

    public int getEvent_state() {
        return event_state;
    }

    public void setEvent_state(int event_state) {
        this.event_state = event_state;
    }

    public int getFounder_id() {
        return founder_id;
    }

    public void setFounder_id(int founder_id) {
        this.founder_id = founder_id;
    }

    public String getFounder_name() {
        return founder_name;
    }

    public void setFounder_name(String founder_name) {
        this.founder_name = founder_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getEvent_person_id() {
        return event_person_id;
    }

    public void setEvent_person_id(int event_person_id) {
        this.event_person_id = event_person_id;
    }

    /**
     * Builds the text by concatenation, wrapping string fields in single quotes and leaving
     * numbers and deleted_at unquoted. For example, with id 3, team_name "Alpha" and everything
     * else unset, the text begins TeamActivityBean{id=3, team_id=0, team_name='Alpha' and contains
     * event_intro='null' and deleted_at=null, so a null string prints inside quotes.
     */
    @Override
    public String toString() {
        return "TeamActivityBean{" +
                "id=" + id +
                ", team_id=" + team_id +
                ", team_name='" + team_name + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", off_time=" + off_time +
                ", event_intro='" + event_intro + '\'' +
                ", event_place='" + event_place + '\'' +
                ", hotel='" + hotel + '\'' +
                ", team_undertake='" + team_undertake + '\'' +
                ", rotation_captain='" + rotation_captain + '\'' +
                ", process_description='" + process_description + '\'' +
                ", event_image='" + event_image + '\'' +
                ", group_state=" + group_state +
                ", event_state=" + event_state +
                ", founder_id=" + founder_id +
                ", founder_name='" + founder_name + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", deleted_at=" + deleted_at +
                ", event_person_id=" + event_person_id +
                '}';
    }
}
