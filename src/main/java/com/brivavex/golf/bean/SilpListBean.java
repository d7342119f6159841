/*
 * Holds a list of DataBean entries, each with golfer, client, slips and moudel ids, a status,
 * time, client_name, a count_price total and a list of DetailsBean lines giving each golfer's
 * name, price and image. status is the only field with a setter, so callers can update it in
 * place; the getters return the stored lists themselves.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class SilpListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int golfer_id;
        private int client_id;
        private int slips_id;
        private int moudel_id;
        private int status;
        private String time;
        private String client_name;
        /**
         * count_price is text; parse it before adding or comparing. It is stored apart from the
         * DetailsBean prices, and this class does not keep the two consistent.
         */
        private String count_price;
        private List<DetailsBean> details;

        public int getGolfer_id() {
            return golfer_id;
        }

        public int getClient_id() {
            return client_id;
        }

        public int getSlips_id() {
            return slips_id;
        }

        public int getMoudel_id() {
            return moudel_id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this object; nothing here reports the change elsewhere.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getCount_price() {
            return count_price;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * Each detail line's price is also text and needs parsing before arithmetic.
         */
        public static class DetailsBean {
            private String golfer_name;
            private String price;
            private String golfer_image;

            public String getGolfer_name() {
                return golfer_name;
            }

            public String getPrice() {
                return price;
            }

            public String getGolfer_image() {
                return golfer_image;
            }
        }
    }
}
