package com.brivavex.golf.weight.date.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LunarCalendarUtils {

    /**
     * The weekday of a yyyy-MM-dd date, such as 周一; empty when the date does not parse.
     */
    public static String getWeek(String date) {
        try {
            return new SimpleDateFormat("EEE", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
