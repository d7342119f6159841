/*
 * Wraps a list of friend entries under data, which stays null if the response lacks it.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class FriendlistBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * friend_id is numeric while im_username is text; each entry carries both.
         */
        private int friend_id;
        private String im_username;
        private String username;
        private String phone;
        private String area;
        private int sex;
        private String avatar_url;
        /**
         * select is the only field with a setter and defaults to false, so callers can mark
         * entries after parsing without touching the parsed data.
         */
        private boolean select;

        public int getFriend_id() {
            return friend_id;
        }

        public String getIm_username() {
            return im_username;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public int getSex() {
            return sex;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
