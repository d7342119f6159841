/*
 * Wraps a DataBean whose only field is the int is_upload. data starts null, so check it before
 * reading is_upload.
 */
package com.brivavex.golf.bean;

public class RealBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_upload;

        public int getIs_upload() {
            return is_upload;
        }
    }
}
