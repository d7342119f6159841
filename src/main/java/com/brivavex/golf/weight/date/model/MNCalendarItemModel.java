/*
 * Holds one calendar day as a Date paired with its Lunar value, set either together through the
 * two-argument constructor or afterwards through the setters.
 */
package com.brivavex.golf.weight.date.model;

import java.util.Date;

/**
 * 日期对象
 *
 */

public class MNCalendarItemModel {

    private Date mDate;
    private Lunar mLunar;

    /**
     * Leaves both fields null until the setters are called.
     */
    public MNCalendarItemModel() {
    }

    public MNCalendarItemModel(Date date,Lunar lunar) {
        this.mDate = date;
        this.mLunar = lunar;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    public Lunar getLunar() {
        return mLunar;
    }

    public void setLunar(Lunar lunar) {
        this.mLunar = lunar;
    }
}
