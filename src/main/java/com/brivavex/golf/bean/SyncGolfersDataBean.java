/*
 * Groups three parts. base_data holds game_name, client_name and tee_time; person_data is a list
 * of names and images; and not_sync_info is a list of entries with client, person and guest ids, a
 * name, an image and an isSelect flag. isSelect is the only field with a setter, so callers mark
 * entries in place.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class SyncGolfersDataBean {
    private BaseDataBean base_data;
    private List<PersonDataBean> person_data;
    /**
     * Each list starts null. The getters hand out the stored list itself, so a change made through
     * setIsSelect on an item is seen by everyone holding this object.
     */
    private List<NotSyncInfoBean> not_sync_info;

    public BaseDataBean getBase_data() {
        return base_data;
    }

    public List<PersonDataBean> getPerson_data() {
        return person_data;
    }

    public List<NotSyncInfoBean> getNot_sync_info() {
        return not_sync_info;
    }

    public static class BaseDataBean {
        private String game_name;
        private String client_name;
        private String tee_time;

        public String getGame_name() {
            return game_name;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getTee_time() {
            return tee_time;
        }
    }

    public static class PersonDataBean {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class NotSyncInfoBean {
        private int client_id;
        private int person_id;
        /**
         * person_id and guest_id are separate ints; this class does not say which one is set for a
         * given entry.
         */
        private int guest_id;
        private String name;
        private String image;
        /**
         * Starts at 0 until set; the meaning of each value is chosen by the caller.
         */
        private int isSelect;

        public int getClient_id() {
            return client_id;
        }

        public int getPerson_id() {
            return person_id;
        }

        public int getGuest_id() {
            return guest_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
