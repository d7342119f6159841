/*
 * Wraps a list of DataBean entries, each with an id, from_uid, username, phone, avatar_url and
 * reason, all read-only. The list starts null, and its getter returns the stored list itself.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class QueryFriendBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int from_uid;
        private String username;
        private String phone;
        private String avatar_url;
        private String reason;

        public int getId() {
            return id;
        }

        public int getFrom_uid() {
            return from_uid;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getReason() {
            return reason;
        }
    }
}
