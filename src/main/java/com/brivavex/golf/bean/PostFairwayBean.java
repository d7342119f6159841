package com.brivavex.golf.bean;

/**
 * Carries only the fairway_id and status keys, named the same as in FairwayBean.
 */
public class PostFairwayBean {
    private int fairway_id;
    private int status;

    public int getFairway_id() {
        return fairway_id;
    }

    public void setFairway_id(int fairway_id) {
        this.fairway_id = fairway_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
