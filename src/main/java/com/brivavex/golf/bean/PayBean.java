/*
 * Holds the order_id of a payment plus a nested WechatBean whose appid, partnerid, prepayid,
 * noncestr, timestamp, package and sign fields are read-only after Gson fills them. wechat starts
 * null, so check it before reading the parameters.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

public class PayBean {
    private int order_id;
    private WechatBean wechat;

    public int getOrder_id() {
        return order_id;
    }

    public WechatBean getWechat() {
        return wechat;
    }

    public static class WechatBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is text, not a number, so it can be passed on unchanged.
         */
        private String timestamp;
        /**
         * package is a Java keyword, so the field is named packageX and Gson maps the JSON key
         * "package" onto it; changing the annotation value would leave packageX null.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
