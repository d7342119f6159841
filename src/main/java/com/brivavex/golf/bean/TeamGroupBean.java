/*
 * Holds an id, a client name and a start time kept as a long, read through getters only and set
 * from outside the class.
 */
package com.brivavex.golf.bean;

public class TeamGroupBean {
    private int id;
    private String client_name;
    private long start_time;

    public int getId() {
        return id;
    }

    public String getClient_name() {
        return client_name;
    }

    public long getStart_time() {
        return start_time;
    }
}
