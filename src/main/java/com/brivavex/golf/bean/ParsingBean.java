/*
 * A two-level holder: a type code plus an InfoBean carrying a key, appointment_id and group_id.
 * info starts null, so check it before calling its getters.
 */
package com.brivavex.golf.bean;

public class ParsingBean {
    private int type;
    private InfoBean info;

    public int getType() {
        return type;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String key;
        private int appointment_id;
        private int group_id;
        private String im_username;

        public String getKey() {
            return key;
        }

        public int getAppointment_id() {
            return appointment_id;
        }

        public int getGroup_id() {
            return group_id;
        }
    }
}
