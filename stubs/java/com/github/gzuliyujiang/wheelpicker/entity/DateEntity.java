// Stand-in for AndroidPicker DateEntity: a calendar day (month counted from 1).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    private final Calendar calendar = Calendar.getInstance();

    private DateEntity(int year, int month, int day) {
        calendar.clear();
        calendar.set(year, month - 1, day);
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public static DateEntity today() {
        Calendar now = Calendar.getInstance();
        return new DateEntity(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public long toTimeInMillis() {
        return calendar.getTimeInMillis();
    }
}
