/*
 * Holds a list of DataBean entries, each with money, caddie_name, created_at, out_trade_no,
 * job_num, client_name, an int status and an avatar. All of them are read-only, and the list
 * starts null.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class RecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * money is a String, so parse it, for example with new BigDecimal("25.00"), before
         * summing; text such as "abc" would throw NumberFormatException.
         */
        private String money;
        private String caddie_name;
        /**
         * created_at is kept as unparsed text.
         */
        private String created_at;
        private String out_trade_no;
        private String job_num;
        private String client_name;
        private int status;
        private String avatar;

        public String getMoney() {
            return money;
        }

        public String getCaddie_name() {
            return caddie_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getJob_num() {
            return job_num;
        }

        public String getClient_name() {
            return client_name;
        }

        public int getStatus() {
            return status;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
