/*
 * Parses a data list of appointment entries, each with client, game, tee time, caddie, golf car
 * and tool numbers, flags and a user_info list. Most fields are renamed to camelCase through
 * @SerializedName, while is_virtual, is_sync, state and the user's person_id and status keep their
 * raw names. Only UserInfoDTO is Serializable, so users can be passed alone in a Bundle but an
 * entry cannot.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationBallOfficeBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("appointment_id")
        private int appointmentId;
        @SerializedName("client_id")
        private int clientId;
        @SerializedName("client_name")
        private String clientName;
        @SerializedName("game_name")
        private String gameName;
        @SerializedName("order_ref")
        private String orderRef;
        @SerializedName("tee_time")
        private String teeTime;
        @SerializedName("group_id")
        private int groupId;
        @SerializedName("caddie_name")
        private String caddieName;
        /**
         * golf_car_num and tool_num are Strings, unlike the int ids above.
         */
        @SerializedName("golf_car_num")
        private String golfCarNum;
        @SerializedName("tool_num")
        private String toolNum;
        /**
         * is_setpk is an int flag rather than a boolean, so it reads 0 when absent.
         */
        @SerializedName("is_setpk")
        private int isSetpk;
        private int is_virtual;
        private int is_sync;
        /**
         * state is the only DataDTO field with a setter, so it can be changed locally after
         * parsing.
         */
        private int state;
        /**
         * user_info stays null when the key is missing.
         */
        @SerializedName("user_info")
        private List<UserInfoDTO> userInfo;

        public int getAppointmentId() {
            return appointmentId;
        }

        public int getClientId() {
            return clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public String getGameName() {
            return gameName;
        }

        public String getOrderRef() {
            return orderRef;
        }

        public String getTeeTime() {
            return teeTime;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getCaddieName() {
            return caddieName;
        }

        public String getGolfCarNum() {
            return golfCarNum;
        }

        public String getToolNum() {
            return toolNum;
        }

        public int getIsSetpk() {
            return isSetpk;
        }

        public int getIs_virtual() {
            return is_virtual;
        }

        public int getIs_sync() {
            return is_sync;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<UserInfoDTO> getUserInfo() {
            return userInfo;
        }

        /**
         * Being Serializable, all its fields must stay serializable; they are ints and Strings
         * now.
         */
        public static class UserInfoDTO implements Serializable {
            @SerializedName("user_id")
            private int userId;
            private String name;
            @SerializedName("avatar_url")
            private String avatarUrl;
            /**
             * is_vip is mapped to an int, not a boolean, so any non-zero code is kept as is.
             */
            @SerializedName("is_vip")
            private int isVip;
            private int person_id;
            private int status;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public int getPerson_id() {
                return person_id;
            }

            public void setPerson_id(int person_id) {
                this.person_id = person_id;
            }

            /**
             * status has a setter but no getter, so it is written in Java and read only through
             * serialization.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
