/*
 * Holds a caddie's id, job number, name and an integer status.
 */
package com.brivavex.golf.bean;

public class SwitchTheCaddyBean {

    private int caddie_id;
    private String job_num;
    private String caddie_name;
    private int status;

    /**
     * The accessors are named getState and setState while the field is status, so bean-style tools
     * see a property called state and tools that read fields directly see status.
     */
    public int getState() {
        return status;
    }

    public void setState(int status) {
        this.status = status;
    }

    public int getCaddie_id() {
        return caddie_id;
    }

    public void setCaddie_id(int caddie_id) {
        this.caddie_id = caddie_id;
    }

    public String getJob_num() {
        return job_num;
    }

    public void setJob_num(String job_num) {
        this.job_num = job_num;
    }

    public String getCaddie_name() {
        return caddie_name;
    }

    public void setCaddie_name(String caddie_name) {
        this.caddie_name = caddie_name;
    }
}
