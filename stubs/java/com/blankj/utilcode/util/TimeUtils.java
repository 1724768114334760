// Stand-in for AndroidUtilCode (blankj) TimeUtils: date/millis/string conversion with SimpleDateFormat.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        // A new format is built on each call, whereas AndroidUtilCode caches one per pattern for
        // each thread.
        return new SimpleDateFormat(pattern);
    }

    public static String millis2String(long millis, String pattern) {
        return millis2String(millis, getSafeDateFormat(pattern));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static long string2Millis(String time) {
        return string2Millis(time, getSafeDateFormat(DEFAULT_PATTERN));
    }

    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static Date string2Date(String time) {
        return string2Date(time, getSafeDateFormat(DEFAULT_PATTERN));
    }

    public static Date string2Date(String time, String pattern) {
        return string2Date(time, getSafeDateFormat(pattern));
    }

    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String date2String(Date date) {
        return date2String(date, getSafeDateFormat(DEFAULT_PATTERN));
    }

    public static String date2String(Date date, String pattern) {
        return getSafeDateFormat(pattern).format(date);
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String getNowString(DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }

    public static Date getNowDate() {
        return new Date();
    }

    /** (millis1 - millis2) in the given unit (a TimeConstants value). */
    public static long getTimeSpan(long millis1, long millis2, int unit) {
        return (millis1 - millis2) / unit;
    }

    public static long getTimeSpan(String time1, String time2, DateFormat format, int unit) {
        return getTimeSpan(string2Millis(time1, format), string2Millis(time2, format), unit);
    }
}
