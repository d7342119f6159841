/*
 * Getter-only list of user entries plus an adapter string.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class EstablishBallOfficeUserBean {
    private List<UserDataBean> user_data;
    private String adapter;

    public List<UserDataBean> getUser_data() {
        return user_data;
    }

    public String getAdapter() {
        return adapter;
    }

    /**
     * Entries can be built in code only with the addButton flag; every other field then stays null
     * or 0, so an entry made this way carries nothing but the flag.
     */
    public static class UserDataBean {
        private int id;
        private String name;
        private String nick_name;
        private String avatar_url;
        private String phone;
        private int sex;
        private int is_appointee;
        /**
         * For parsed entries it stays false unless the JSON carries a matching key.
         */
        private boolean addButton;

        public UserDataBean(boolean addButton) {
            this.addButton = addButton;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public int getIs_appointee() {
            return is_appointee;
        }

        public boolean isAddButton() {
            return addButton;
        }
    }
}
