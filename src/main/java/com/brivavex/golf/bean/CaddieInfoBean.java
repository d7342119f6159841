/*
 * Bundles a list of CaddieDataBean entries with one RodDataBean record, both plain nested holders
 * filled field by field. CaddieDataBean carries a name, an id, a job number, a client name, a head
 * image string, a selection int, a message and a grade that starts at 1. RodDataBean carries a set
 * of int counts and ids, two timestamp strings and three lists of strings. Neither nested class
 * validates or copies anything, so lists and beans are shared by reference with whoever set them.
 * Both are static and Serializable, and each can be created on its own.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class CaddieInfoBean {
    /**
     * Null until set, and stored and returned as given, so an empty list and a missing one are
     * distinct.
     */
    private List<CaddieDataBean> caddieData;
    private RodDataBean rodData;

    public RodDataBean getRodData() {
        return rodData;
    }

    public void setRodData(RodDataBean rodData) {
        this.rodData = rodData;
    }

    public List<CaddieDataBean> getCaddieData() {
        return caddieData;
    }

    public void setCaddieData(List<CaddieDataBean> caddieData) {
        this.caddieData = caddieData;
    }

    public static class CaddieDataBean implements Serializable {

        private String caddie_name;
        private int caddie_id;
        private String job_num;
        private String client_name;
        private String head_image;
        private int IsSelect;
        private String msg;
        /**
         * Starts at 1, so an instance built through the no-arg constructor reports 1 rather than
         * 0, including one Gson fills from JSON that lacks grade; a grade present in the JSON
         * overrides it.
         */
        private int grade=1;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getGrade() {
                return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public int getIsSelect() {
            return IsSelect;
        }

        public void setIsSelect(int isSelect) {
            IsSelect = isSelect;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public int getCaddie_id() {
            return caddie_id;
        }

        public void setCaddie_id(int caddie_id) {
            this.caddie_id = caddie_id;
        }

        public String getJob_num() {
            return job_num;
        }

        public void setJob_num(String job_num) {
            this.job_num = job_num;
        }

        public String getCaddie_name() {
            return caddie_name;
        }

        public void setCaddie_name(String caddie_name) {
            this.caddie_name = caddie_name;
        }
    }

    public static class RodDataBean implements Serializable {
        /**
         * All int fields read 0 until set, so a zero count and an absent one look the same to
         * callers.
         */
        private int push_rod;
        private int count;
        private int balls;
        private int catcher;
        private int id;
        private int person_id;
        private int app_id;
        private int is_print;
        /**
         * Timestamps are kept as the raw strings received; nothing here parses or orders them.
         */
        private String created_at;
        private String updated_at;
        private int is_manual;
        private int umbrella;
        /**
         * Each list is null until set and is shared by reference, so mutating a list obtained from
         * a getter changes this record.
         */
        private List<String> board_rod;
        private List<String> gave_lock;
        private List<String> other_rod;

        public int getIs_manual() {
            return is_manual;
        }

        public void setIs_manual(int is_manual) {
            this.is_manual = is_manual;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getBalls() {
            return balls;
        }

        public void setBalls(int balls) {
            this.balls = balls;
        }

        public int getUmbrella() {
            return umbrella;
        }

        public void setUmbrella(int umbrella) {
            this.umbrella = umbrella;
        }

        public int getCatcher() {
            return catcher;
        }

        public void setCatcher(int catcher) {
            this.catcher = catcher;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getPush_rod() {
            return push_rod;
        }

        public void setPush_rod(int push_rod) {
            this.push_rod = push_rod;
        }

        public int getIs_print() {
            return is_print;
        }

        public void setIs_print(int is_print) {
            this.is_print = is_print;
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

        public List<String> getBoard_rod() {
            return board_rod;
        }

        public void setBoard_rod(List<String> board_rod) {
            this.board_rod = board_rod;
        }

        public List<String> getGave_lock() {
            return gave_lock;
        }

        public void setGave_lock(List<String> gave_lock) {
            this.gave_lock = gave_lock;
        }

        public List<String> getOther_rod() {
            return other_rod;
        }

        public void setOther_rod(List<String> other_rod) {
            this.other_rod = other_rod;
        }
    }
}
