/*
 * Models one page of a paged list: last_page holds the highest page number and data holds the
 * entries, each a read-only DataBean.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class MyReservationBean {
    /**
     * Stays 0 if the source never set it, which a caller cannot tell apart from a real 0.
     */
    private int last_page;
    /**
     * Starts null, so check it before iterating; the getter returns this same list object, not a
     * copy.
     */
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One listed entry with phone, client, appointment and group ids, state and type codes,
     * client_name, tee_time, number_people and order_ref. The codes are kept as raw ints and
     * nothing here maps them to meanings.
     */
    public static class DataBean {
        private String phone;
        private int client_id;
        private int appointment_id;
        private int group_id;
        private int appointment_state;
        private int appointment_type;
        private String client_name;
        /**
         * tee_time is kept as unparsed text; any date handling happens in the caller.
         */
        private String tee_time;
        private int number_people;
        private String order_ref;

        public String getPhone() {
            return phone;
        }

        public int getClient_id() {
            return client_id;
        }

        public int getAppointment_id() {
            return appointment_id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getAppointment_state() {
            return appointment_state;
        }

        public int getAppointment_type() {
            return appointment_type;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getTee_time() {
            return tee_time;
        }

        public int getNumber_people() {
            return number_people;
        }

        public String getOrder_ref() {
            return order_ref;
        }
    }
}
