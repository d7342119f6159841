/*
 * Holds a client name and a list of coupon entries, where each entry pairs a coupon name with an
 * integer count; both classes only store and return what is set on them.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class DiscountBean {

    private String client_name;
    /**
     * Null until set. The getter returns this same list object, so changes made through it show up
     * in this bean.
     */
    private List<CouponDataBean> coupon_data;

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public List<CouponDataBean> getCoupon_data() {
        return coupon_data;
    }

    public void setCoupon_data(List<CouponDataBean> coupon_data) {
        this.coupon_data = coupon_data;
    }

    /**
     * Static nested class, so an entry can be created without a DiscountBean instance. An unset
     * num reads as 0.
     */
    public static class CouponDataBean {

        private String coupon_name;
        private int num;
        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
