/*
 * Holds a vacancy count and a list of person entries, each carrying a selection value, friend id,
 * avatar URL, area, username and phone; the classes are data only, with no logic.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class FriendlistBeans {
    private int vacancy_num;

    public int getVacancy_num() {
        return vacancy_num;
    }

    public void setVacancy_num(int vacancy_num) {
        this.vacancy_num = vacancy_num;
    }

    /**
     * Declared after the vacancy accessors, but field order has no effect. Null until set, and the
     * getter returns the stored list itself.
     */
    private List<PersonDataBean> person_data;

    public List<PersonDataBean> getPerson_data() {
        return person_data;
    }

    public void setPerson_data(List<PersonDataBean> person_data) {
        this.person_data = person_data;
    }

    /**
     * Static nested class, so entries exist independently of any FriendlistBeans instance.
     */
    public static class PersonDataBean {
        /**
         * An int rather than a boolean, so callers test its numeric value. Unset, it reads as 0.
         */
        private int is_selected;
        private int friend_id;
        private String avatar_url;
        private String area;
        private String username;
        private String phone;

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }

        public int getFriend_id() {
            return friend_id;
        }

        public void setFriend_id(int friend_id) {
            this.friend_id = friend_id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
