/*
 * Holds one record made of a single ScoreDataBean and a list of PersonDataBean entries. Each is a
 * plain mutable bean with getters and setters and no logic. Nothing is validated, derived or
 * copied, so callers read back exactly the references they stored. Most field names are snake_case
 * and the accessors keep that spelling, as in getApp_id, while poleId is camelCase. Only the two
 * nested beans implement Serializable.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Both fields start null, so getScoreData and getPersonData return null until their setters run.
 */
public class TestDistanceBean {


    private ScoreDataBean scoreData;
    /**
     * The setter stores the given list reference itself, so later changes the caller makes to that
     * list show through getPersonData.
     */
    private List<PersonDataBean> personData;

    public ScoreDataBean getScoreData() {
        return scoreData;
    }

    public void setScoreData(ScoreDataBean scoreData) {
        this.scoreData = scoreData;
    }

    public List<PersonDataBean> getPersonData() {
        return personData;
    }

    public void setPersonData(List<PersonDataBean> personData) {
        this.personData = personData;
    }

    /**
     * Static nested, so an instance needs no enclosing TestDistanceBean. An unset int field reads
     * 0 and an unset String reads null, so a stored 0 cannot be told apart from a missing value.
     */
    public static class PersonDataBean implements Serializable {
        private int app_id;
        private int fairway_id;
        private int group_id;
        private int person_id;
        private String tee_ground;
        private int is_end;
        private int pole_type;
        private int num_or_yard;
        private String point;
        /**
         * ScoreDataBean has its own standard field, and nothing here keeps the two in step.
         */
        private int standard;

        /**
         * Declared apart from the other fields and in camelCase, so its accessors are getPoleId
         * and setPoleId rather than a snake_case form.
         */
        private int poleId;

        public int getPoleId() {
            return poleId;
        }

        public void setPoleId(int poleId) {
            this.poleId = poleId;
        }

        public int getStandard() {
            return standard;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getFairway_id() {
            return fairway_id;
        }

        public void setFairway_id(int fairway_id) {
            this.fairway_id = fairway_id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public String getTee_ground() {
            return tee_ground;
        }

        public void setTee_ground(String tee_ground) {
            this.tee_ground = tee_ground;
        }

        public int getIs_end() {
            return is_end;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }

        public int getPole_type() {
            return pole_type;
        }

        public void setPole_type(int pole_type) {
            this.pole_type = pole_type;
        }

        public int getNum_or_yard() {
            return num_or_yard;
        }

        public void setNum_or_yard(int num_or_yard) {
            this.num_or_yard = num_or_yard;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }


    /**
     * standard is this bean's only int field. overall_length, putting_green, tee_ground and point
     * are all kept as Strings, so any arithmetic on them needs parsing by the caller.
     */
    public static class ScoreDataBean implements Serializable {
        private int standard;
        private String tee_ground;
        private String overall_length;
        private String putting_green;
        private String point;

        public int getStandard() {
            return standard;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }

        public String getTee_ground() {
            return tee_ground;
        }

        public void setTee_ground(String tee_ground) {
            this.tee_ground = tee_ground;
        }

        public String getOverall_length() {
            return overall_length;
        }

        public void setOverall_length(String overall_length) {
            this.overall_length = overall_length;
        }

        public String getPutting_green() {
            return putting_green;
        }

        public void setPutting_green(String putting_green) {
            this.putting_green = putting_green;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
