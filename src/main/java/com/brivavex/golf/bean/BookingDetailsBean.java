/*
 * Parsed booking detail: client and order info, tee time, several int state codes, and two nested
 * lists of people. Only PlayStaffBean is Serializable, so single staff entries can travel in a
 * Bundle or Intent while the outer bean and CheckNoTime cannot be passed that way.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookingDetailsBean {
    private String client_name;
    private String client_address;
    private String client_phone;
    private String order_ref;
    private String place_order_time;
    private String tee_time;
    private int appointment_type;
    private int appointment_state;
    private int person_state;
    /**
     * number_people is an int while person_num is a String; both come straight from the response.
     */
    private int number_people;
    private String person_num;
    private int game_state;
    private int app_state;
    private int is_automatic;
    /**
     * Both lists stay null when the response omits them.
     */
    private List<PlayStaffBean> play_staff;
    private List<CheckNoTime> checkNoTime;

    public String getClient_name() {
        return client_name;
    }

    public String getClient_address() {
        return client_address;
    }

    public String getClient_phone() {
        return client_phone;
    }

    public String getOrder_ref() {
        return order_ref;
    }

    public String getPlace_order_time() {
        return place_order_time;
    }

    public String getTee_time() {
        return tee_time;
    }

    public int getAppointment_type() {
        return appointment_type;
    }

    public int getAppointment_state() {
        return appointment_state;
    }

    public int getPerson_state() {
        return person_state;
    }

    public int getNumber_people() {
        return number_people;
    }

    public String getPerson_num() {
        return person_num;
    }

    public int getGame_state() {
        return game_state;
    }

    public int getApp_state() {
        return app_state;
    }

    public int getIs_automatic() {
        return is_automatic;
    }

    public List<PlayStaffBean> getPlay_staff() {
        return play_staff;
    }

    public List<CheckNoTime> getCheckNoTime() {
        return checkNoTime;
    }

    /**
     * Being Serializable, every field type here must stay serializable too; all are primitives or
     * String now.
     */
    public static class PlayStaffBean implements Serializable {
        private int id;
        private String name;
        private String tel;
        private int sex;
        private int is_appointment;
        private int is_virtual_person;
        /**
         * Maps JSON is_self onto a boolean named self, so the getter reads isSelf rather than
         * getIs_self.
         */
        @SerializedName("is_self")
        private boolean self;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public int getSex() {
            return sex;
        }

        public int getIs_appointment() {
            return is_appointment;
        }

        public int getIs_virtual_person() {
            return is_virtual_person;
        }

        public boolean isSelf() {
            return self;
        }
    }

    /**
     * Carries only name, tel and sex, the same subset as PlayStaffBean without ids or flags.
     */
    public static class CheckNoTime {
        private String name;
        private String tel;
        private int sex;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public int getSex() {
            return sex;
        }
    }
}
