/*
 * Getter-only trio of int ids: client_id, appointment_id and group_id, each 0 if unset.
 */
package com.brivavex.golf.bean;

public class CreateAppointmentBean {
    private int client_id;
    private int appointment_id;
    private int group_id;

    public int getClient_id() {
        return client_id;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    public int getGroup_id() {
        return group_id;
    }
}
