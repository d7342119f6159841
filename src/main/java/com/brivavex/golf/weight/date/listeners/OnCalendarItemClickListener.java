/*
 * Receives a clicked calendar day; MNCalendar's day cells call only onClick.
 */
package com.brivavex.golf.weight.date.listeners;

import java.util.Date;

public interface OnCalendarItemClickListener {
    void onClick(Date clickDate);

    void onLongClick(Date clickDate, String lunarCalendar);
}
