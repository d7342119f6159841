package com.brivavex.golf.weight.date.model;

import java.util.Date;

/**
 * A day of the calendar and its status; status 1 means the day can be booked.
 */
public class MNCalendarMonthModel {
    private Date eventDate;
    private int status;

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
