/*
 * Converts between date strings, Date objects and epoch timestamps, creating a new
 * SimpleDateFormat on each call so no formatter is shared between threads. Parsing and formatting
 * use the device's default time zone. Most parse failures are caught and turned into a fallback
 * result (null, 0 or an empty string) instead of an exception, and the fallback depends on the
 * method. Several methods accept a timestamp of either 10 digits (seconds) or 13 digits
 * (milliseconds) and tell them apart by digit count.
 */
package com.brivavex.golf.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    //format yyyy-MM-dd
    public static String dataY_M_D(String data) {
        String dateStr = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(data);
            // Keeps the first 10 digits of the millisecond value, which equals whole seconds for
            // any 13-digit value: 1700000000123 becomes "1700000000". Unparseable input returns
            // null.
            dateStr = String.valueOf(date.getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //format yyyy
    public static String dataY(String data) {
        String dateStr = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(data);
            // Parses and then reformats with the same yyyy pattern, so the result is the leading
            // year of the input. Unparseable input gives null.
            dateStr = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    //format 10，时间戳
    public static String data(String data) {
        String dateStr = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(data);
            // Uses the same 10-digit cut as dataY_M_D. The input must include the time down to the
            // second, and null is returned if it does not parse.
            dateStr = String.valueOf(date.getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static int getTimeCompareSize(String date1, String date2) {
        // A result of 0 means one of the strings failed to parse, since i keeps its initial value.
        // Only the date part is compared, so two times on the same day give 2.
        int i = 0;
        // 设置时间格式
        SimpleDateFormat dateFormate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = dateFormate.parse(date1);
            Date dt2 = dateFormate.parse(date2);
            // date2<date1 return 1, date2==date1 return 2, date2>date1 return 3

            if (dt2.getTime() < dt1.getTime()) {
                i = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                i = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                i = 3;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return i;

    }

    //将时间字符串转变为毫秒数
    public static long parseTime(String Time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(Time);
            long millionSeconds = date.getTime();//毫秒

            return millionSeconds;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unparseable input returns 0.
        return 0;
    }


    public static String getSystemTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    public static String getSystemTimes() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    //比较时间差
    public static int getGapMinutes(String startTime, String endTime) {
        long startTimes = 0;
        long endTimes = 0;
        try {
            String startData = data(startTime);
            // Both ends go through data(), so the result is the gap in whole seconds. For example,
            // 10:00:00 to 10:01:30 on the same day gives 90. If either string fails to parse, the
            // result is 0.
            startTimes = Long.parseLong(startData);
            String endData = data(endTime);
            endTimes = Long.parseLong(endData);


        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return (int) (endTimes - startTimes);
    }

    /**
     * 在日期上加上指定天数
     */
    public static String getNextDay(String startTime, String day) {
        String endTime = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date sysDate = strToDate(startTime);

            // Drops the sub-second milliseconds, then adds day × 86400 seconds. The product uses
            // int arithmetic, so day counts above 24855 overflow. "3" moves the date three days
            // forward, and a negative count moves it back.
            long Time = (sysDate.getTime() / 1000 + Integer.parseInt(day) * 24 * 60 * 60) * 1000;
            sysDate.setTime(Time);
            endTime = df.format(sysDate);
        } catch (Exception e) {

        }
        // Any failure leaves the empty string. This includes strToDate returning null for
        // unparseable input.
        return endTime;
    }

    /**
     * 字符串转date
     *
     * @param str
     * @return
     */
    public static Date strToDate(String str) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        // Parsing with a ParsePosition does not throw. It returns null when nothing at the start
        // of str matches the pattern.
        return dateFormat.parse(str, pos);
    }

    /**
     * 毫秒数转换为时间
     *
     * @param time
     * @return
     */
    public static String getDate(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        return dateFormat.format(calendar.getTime());
    }

    public static String getDateTime(long time) {
        long longTime = 0;
        if (String.valueOf(time).length() == 10) {
            longTime = time * 1000;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(longTime);

        return dateFormat.format(calendar.getTime());
    }

    /**
     * 毫秒数转换为时间
     *
     * @param time
     * @return
     */
    public static String getDate_y(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        return dateFormat.format(calendar.getTime());
    }

    /**
     * 秒转换时间 格式yyyy-MM--dd
     */
    public static String YearMon(String secondetamp) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        Long times = Long.valueOf(secondetamp);//这是要转换的秒

        // The string must parse as both a long and an int, so values above 2147483647 throw
        // NumberFormatException, which is not caught here. Multiplying by 1000L is done in long,
        // so it cannot overflow.
        int seconds = Integer.parseInt(secondetamp);
        //一开始*1000转换成得到时间:
        return sd.format(new Date(seconds * 1000L));
    }

    /**
     * 秒转换时间 格式 MM-dd
     */
    public static String Mon(String secondetamp) {
        SimpleDateFormat sd = new SimpleDateFormat("MM-dd");
        Long times = Long.valueOf(secondetamp);//这是要转换的秒

        // Same int limit as YearMon. Only the month and day are shown.
        int seconds = Integer.parseInt(secondetamp);
        //一开始*1000转换成得到时间:
        return sd.format(new Date(seconds * 1000L));
    }

    //将时间转变为毫秒数
    public static long parseTimeYMD(String Time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(Time);
            long millionSeconds = date.getTime();//毫秒

            return millionSeconds;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /*
     *  时间戳转换成字符窜 <6月26日>
     * */
    public static String dataM_D(long timestamps) {
        Date getTime;
        // A 13-digit value is read as milliseconds. Any other length, including 10 digits, is read
        // as seconds and multiplied by 1000.
        if (isTimestampInMilliseconds(timestamps)) {
            getTime = new Date(timestamps);
        } else {
            getTime = new Date(timestamps * 1000);
        }
        // The pattern gives a zero-padded month and day with the 月 and 日 characters.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(getTime);
    }

    /**
     * 检查时间戳是否为毫秒
     */
    private static boolean isTimestampInMilliseconds(long timestamp) {
        String timestampString = Long.toString(timestamp);
        // Counts the characters of the decimal string, so a minus sign counts toward the 13.
        if (timestampString.length() == 13) {
            return true;
        } else {
            return false;
        }
    }

    /*
     *  时间戳转换成字符窜 yyyy-MM-dd HH:mm
     * */
    public static String dataY_M_D_mm(long data) {
        Date getTime;
        if (isTimestampInMilliseconds(data)) {
            getTime = new Date(data);
        } else {
            getTime = new Date(data * 1000);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(getTime);
    }

    //format yyyy-MM-dd
    public static String dataY_M_D(long data) {
        // Like the string overload, but it takes a 10- or 13-digit timestamp and returns the
        // formatted date rather than seconds.
        Date getTime;
        if (isTimestampInMilliseconds(data)) {
            getTime = new Date(data);
        } else {
            getTime = new Date(data * 1000);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(getTime);
    }
}
