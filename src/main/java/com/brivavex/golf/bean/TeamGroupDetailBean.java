/*
 * Pairs a list of person entries with one event configuration. Each PersonDataBean carries an app
 * id, an untyped person list, and its departure time and hole as strings. PersonDataItemBean holds
 * a user id, an image and a name. EventConfigBean holds a client name, a long start time, an int
 * interval and an int is_meanwhile value. Every class here has getters only.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class TeamGroupDetailBean {
    private List<PersonDataBean> person_data;
    private EventConfigBean event_config;

    public List<PersonDataBean> getPerson_data() {
        return person_data;
    }

    public EventConfigBean getEvent_config() {
        return event_config;
    }

    public static class PersonDataBean {
        private int app_id;
        /**
         * Elements are typed only as Object, so a reader must check or convert each one; nothing
         * here ties them to PersonDataItemBean.
         */
        private List<Object> person_data;
        /**
         * Departure time and hole stay strings, so no parsing or range check happens here.
         */
        private String departure_time;
        private String departure_hole;

        public int getApp_id() {
            return app_id;
        }

        public List<Object> getPerson_data() {
            return person_data;
        }

        public String getDeparture_time() {
            return departure_time;
        }

        public String getDeparture_hole() {
            return departure_hole;
        }
    }

    public static class PersonDataItemBean {
        private int user_id;
        private String image;
        private String name;

        public int getUser_id() {
            return user_id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }

    public static class EventConfigBean {
        private String client_name;
        private long start_time;
        private int interval_time;
        /**
         * An int as received, not a boolean; its values are not interpreted anywhere in this
         * class.
         */
        private int is_meanwhile;

        public String getClient_name() {
            return client_name;
        }

        public long getStart_time() {
            return start_time;
        }

        public int getInterval_time() {
            return interval_time;
        }

        public int getIs_meanwhile() {
            return is_meanwhile;
        }
    }
}
