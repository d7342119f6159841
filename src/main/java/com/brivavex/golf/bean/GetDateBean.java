/*
 * Holds a recently string and a month list of entries, each with a text day and an int status.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class GetDateBean {
    private String recently;
    private List<MonthBean> month;

    public String getRecently() {
        return recently;
    }

    public List<MonthBean> getMonth() {
        return month;
    }

    public static class MonthBean {
        /**
         * day is kept as text; nothing here parses it.
         */
        private String day;
        private int status;

        public String getDay() {
            return day;
        }

        public int getStatus() {
            return status;
        }
    }
}
