/*
 * Formats, parses, compares and shifts dates and times for the app. Nearly every method is pinned
 * to the fixed GMT+8 zone in sTimeZone, so results do not follow the device zone. The exceptions
 * are isSameDay, the yyyy-MM converters, the week-name and week-range helpers,
 * getFirstDayDateOfMonth and getLastDayDateOfMonth, and the Date.setDate and CommonData.sTimeZones
 * paths; these use the JVM default zone or another zone. Every SimpleDateFormat and Calendar is
 * created inside the method that uses it, so calls share no formatter state, only sTimeZone. Empty
 * or unparseable input yields a fallback, chosen per method: the current Date, null, "", -1, 0 or
 * false.
 */
package com.brireno.smartpig.utils;

import android.text.TextUtils;

import com.brireno.smartpig.module.share.CommonData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DoDate {

    /**
     * A fixed +8 hour offset with no daylight saving. It is applied to the formatters and most
     * calendars below. It is static and not final, so reassigning it changes the zone of every
     * method that reads it.
     */
    private static TimeZone sTimeZone = TimeZone.getTimeZone("GMT+8");

    /**
     * 获取当天0点时间。
     *
     * @return
     */
    public static long getTodayZero() {
        Date now = new Date();
        long time = now.getTime();
        // The modulo is taken of the time moved 8 hours ahead, so it drops to 00:00 at +8 of the
        // current +8 day. Example: at 12:00 UTC the result is 16:00 UTC the day before, which is
        // 00:00 at +8; at 20:00 UTC (04:00 at +8) it is 16:00 UTC of the same UTC day.
        time = time - (time + 3600 * 8 * 1000) % (3600 * 24 * 1000);
        return time;
    }

    /**
     * Parses with getStringToDate1, which expects the slash form "yyyy/MM/dd". A null or empty
     * string returns the current instant rather than a midnight. A string that fails to parse
     * makes getStringToDate1 return null, so getTime() then throws NullPointerException.
     */
    public static long getTodayZero(String date) {
        return getStringToDate1(date).getTime();
    }

    /**
     * 根据给定的毫秒数返回代表此毫秒数的时间字符串。
     *
     * @param mill
     *            日期所代表的毫秒数。
     * @return 日期字符串。
     */
    public static String getTime(long mill) {
        // Formats the instant as a wall-clock time at +8. Example: 0 ms gives "1970-01-01
        // 08:00:00".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(sTimeZone);
        Date date = new Date(mill);
        String strsDate = formatter.format(date);
        return strsDate;
    }

    /**
     * 根据给定的毫秒数返回代表此毫秒数的时间字符串。
     *
     * @param mill
     *            日期所代表的毫秒数。
     * @return 日期字符串。
     */
    public static String getTime2(long mill) {
        // Only the date part is kept, taken at +8. Example: 57600000 ms (16:00 UTC on 1 January
        // 1970) is already "1970-01-02".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(sTimeZone);
        Date date = new Date(mill);
        String strsDate = formatter.format(date);
        return strsDate;
    }

    /**
     * Returns sj1 minus sj2 in whole days. Both strings are read as yyyy-MM-dd midnights at +8.
     * The offset has no daylight saving, so the difference is an exact multiple of a day. Example:
     * ("2015-06-11", "2015-06-01") gives 10, and the reverse gives -10. Text after the date, such
     * as a time, is ignored by parse(String).
     */
    public static int getTwoDay(String sj1, String sj2) {

        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        myFormatter.setTimeZone(sTimeZone);

        long day = 0;
        try {
            Date date = myFormatter.parse(sj1);
            Date mydate = myFormatter.parse(sj2);
            // Integer division truncates toward zero. The parsed values are midnights, so nothing
            // is lost here.
            day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            // A null or unparseable string in either argument ends here with 0. The caller cannot
            // tell this apart from two equal dates.
            return 0;
        }
        return (int) day;

    }

    /**
     * 比较时间的大小。
     *
     * @param startTime
     *            第一个时间字符串。
     * @param endTime
     *            第二个时间字符串。
     * @return 如果第一个时间在第二个时间之前或相同，返回true，否则，返回false。
     */
    public static boolean ComparisonOfTime(String startTime, String endTime) {

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(sTimeZone);

        boolean s = false;
        try {
            Date startDate = f.parse(startTime);
            Date endDate = f.parse(endTime);
            long between = endDate.getTime() - startDate.getTime();
            if (between >= 0) {
                s = true;
            }

        } catch (Exception e) {

        }
        return s;
    }

    /**
     * 比较日期的大小
     *
     * @param startTime
     *            第一个时间字符串。
     * @param endTime
     *            第二个时间字符串。
     * @return 如果第一个时间在第二个时间之前或相同，返回true，否则，返回false。
     */
    public static boolean ComparisonOfTime2(String startTime, String endTime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(sTimeZone);
        boolean s = false;
        try {
            Date startDate = f.parse(startTime);
            Date endDate = f.parse(endTime);
            long between = endDate.getTime() - startDate.getTime();

            if (between >= 0) {
                s = true;
            }
        } catch (Exception e) {

        }
        return s;
    }

    /**
     * 比较日期的大小。
     *
     * @param startTime
     *            第一个时间字符串。
     * @param endTime
     *            第二个时间字符串。
     * @return 如果第一个时间在第二个时间之前或相同，返回true，否则，返回false。
     */
    public static boolean ComparisonOfTime1(String startTime, String endTime) {

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(sTimeZone);
        boolean s = false;
        try {
            Date startDate = f.parse(startTime);
            Date endDate = f.parse(endTime);
            long between = endDate.getTime() - startDate.getTime();

            if (between >= 0) {
                s = true;
            }

        } catch (Exception e) {

        }
        return s;
    }

    /**
     * 比较日期的大小。
     *
     * @param startTime
     *            第一个时间字符串。
     * @param endTime
     *            第二个时间字符串。
     * @return 如果第一个时间在第二个时间之前，返回true，否则，返回false。
     */
    public static boolean ComparisonOfTime3(String startTime, String endTime) {

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(sTimeZone);
        boolean s = false;
        long between=0;
        try {
            Date startDate = f.parse(startTime);
            Date endDate = f.parse(endTime);
            between = endDate.getTime() - startDate.getTime();

            if (between > 0) {
                s = true;
            }

        } catch (Exception e) {

        }
        return s;
    }

    /**
     * 获取本地当前时间。
     *
     * @return 格式为:yyyy-MM-dd HH:mm:ss
     */
    public static String getLocalTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }

    /**
     * 获取本地当前日期。
     *
     * @return 格式为:yyyy-MM-dd
     */
    public static String getLocalDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }

    /**
     * 获取格式化日期。
     *
     * @param date
     *            如果格式为yyyy-MM-dd HH:mm:ss，则返回yyyy-MM-dd
     * @return
     */
    public static String getFormatDate(String date) {
        // A null argument returns "" at once. An empty string or a date without its time part
        // fails to parse and also returns "". Example: "2015-06-11 17:30:30" gives "2015-06-11".
        if (date == null) {
            return "";
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateInFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(sTimeZone);
        dateInFormat.setTimeZone(sTimeZone);
        Date d = null;
        try {
            d = dateInFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return df.format(d);
    }
    /**
     * 获取格式化日期。
     *
     * @param date
     *            如果格式为yyyy-MM-dd HH:mm:ss，则返回HH:mm:ss
     * @return
     */
    public static String getFormatDate2(String date) {
        // Uses the same parse rules as getFormatDate but keeps only the time part. Example:
        // "2015-06-11 17:30:30" gives "17:30:30".
        if (date == null) {
            return "";
        }
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat dateInFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(sTimeZone);
        dateInFormat.setTimeZone(sTimeZone);
        Date d = null;
        try {
            d = dateInFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return df.format(d);
    }


    /**
     * 获取日期时间formated字符串
     *
     * @return
     */
    public static String getFormatDateNYRHM(Date date) {

        if (date == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance(sTimeZone, Locale.CHINA);
        cal.setTime(date);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        df.setTimeZone(sTimeZone);
        return df.format(cal.getTime());

    }


    /**
     * 获取日期formated字符串
     *
     * @param date
     * @return
     */
    public static String getFormatDateNYR(Date date) {

        if (date == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance(sTimeZone, Locale.CHINA);
        cal.setTime(date);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(sTimeZone);
        return df.format(cal.getTime());
    }

    /**
     * 判断是否是同一天
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Either argument being null gives false, even when both are null.
        if (date1 == null || date2 == null) {
            return false;
        }
        // This formatter has no zone set, so the days compared are device-zone days. Two instants
        // on the same +8 day can therefore differ here, and the reverse can happen too.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        String date1Str = sf.format(date2);
        String date2Str = sf.format(date1);
        return date1Str.equals(date2Str);
    }

    /**
     * 获取日期formated字符串
     *
     * @param date
     * @return
     */
    public static String getFormatDateNYR2(Date date) {

        if (date == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance(sTimeZone, Locale.CHINA);
        cal.setTime(date);
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        df.setTimeZone(sTimeZone);
        return df.format(cal.getTime());
    }

    /**
     * 获取日期formated字符串
     *
     * @param date
     * @return
     */
    public static String getFormatDateNYR3(Date date) {

        if (date == null) {
            return "";
        }

        Calendar cal = Calendar.getInstance(sTimeZone, Locale.CHINA);
        cal.setTime(date);
        // "hh" is the 12-hour clock, and the pattern has no AM/PM marker. 13:05 and 01:05 both
        // print as "01:05".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        df.setTimeZone(sTimeZone);
        return df.format(cal.getTime());
    }

    /**
     * Reads yyyy-MM-dd as midnight at +8. A null or empty string returns the current instant. A
     * parse failure prints the stack trace and returns null, so callers must handle both outcomes.
     */
    public static Date getStringToDate(String strDate) {
        if (TextUtils.isEmpty(strDate)){
             return new Date();
        }
        Date d = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(sTimeZone);
        try {
            d = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }
    /**
     *   将yyyy-MM格式转为yyyy年MM月格式
     * */
    public static String getStringToDateYM(String strDate){
        if (TextUtils.isEmpty(strDate)){
            return null;
        }
        Date dt =null;
        SimpleDateFormat dfm = new SimpleDateFormat("yyyy-MM");
        try {

            dt=dfm.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        SimpleDateFormat dfm2 = new SimpleDateFormat("yyyy年MM月",Locale.CHINA);
        String date=dfm2.format(dt);
        return date;
    }

    /**
     *   将yyyy-MM-dd格式转为yyyy-MM格式
     * */
    public static  String getStringToDateYM2(String strDate){
        if (TextUtils.isEmpty(strDate)){
            return null;
        }
        Date dt =null;
        SimpleDateFormat dfm = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dt=dfm.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        SimpleDateFormat dfm2 = new SimpleDateFormat("yyyy-MM");
        String date=dfm2.format(dt);
        return date;
    }

    /**
     * Reads the full "yyyy-MM-dd HH:mm:ss" form at +8. Empty input gives the current instant, and
     * a parse failure gives null.
     */
    public static Date getStringToDate2(String strDate) {
        if (TextUtils.isEmpty(strDate)){
             return new Date();
        }
        Date d = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(sTimeZone);
        try {
            d = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    /**
     * The result lands on 1 January 1970, because the pattern has no date fields. Example:
     * "08:00:00" read at +8 is epoch 0 ms. Empty input gives the current instant, which does not
     * sit on that 1970 date.
     */
    public static Date getStringToHHmmss(String strDate) {

        if (TextUtils.isEmpty(strDate)){
            return new Date();
        }

        Date d = null;
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        df.setTimeZone(sTimeZone);
        try {
            d = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    /**
     * Minute precision with a dash-separated date, for example "2015-06-11 17:30". It follows the
     * same fallbacks as getStringToDate: now on empty input, null on a parse failure.
     */
    public static Date getStringToDate3(String strDate) {
        if (TextUtils.isEmpty(strDate)){
             return new Date();
        }
        Date d = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        df.setTimeZone(sTimeZone);
        try {
            d = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * The slash form with minutes, for example "2015/06/11 17:30". It is the counterpart of the
     * strings printed by getFormatDateNYR2 with a time added.
     */
    public static Date getStringToDate4(String strDate) {
        if (TextUtils.isEmpty(strDate)){
            return new Date();
        }
        Date d = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        df.setTimeZone(sTimeZone);
        try {
            d = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * The slash form with seconds. A dash-separated string fails to parse here and returns null.
     */
    public static Date getStringToDate5(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
                    return new Date();
                }
        Date d = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        df.setTimeZone(sTimeZone);
        try {
            d = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }
    /**
     * The slash date form used by getTodayZero(String). Empty input returns now, and a parse
     * failure returns null.
     */
    public static Date getStringToDate1(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
             return new Date();
        }
        Date d = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        df.setTimeZone(sTimeZone);
        try {
            d = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }


    /**
     * 获取两个日期之间的月差
     *
     * @param startDate
     *            yyyy-MM-dd
     * @param endDate
     *            yyyy-MM-dd
     * @return
     */
    public static int getMonthDiff(String startDate, String endDate) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(sTimeZone);
        Date dStart = null;
        try {
            dStart = df.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        Calendar calStart = Calendar.getInstance(sTimeZone, Locale.CHINA);
        calStart.setTime(dStart);
        int StartYear = calStart.get(Calendar.YEAR);
        int startMonth = calStart.get(Calendar.MONTH);
        int startDay = calStart.get(Calendar.DAY_OF_MONTH);

        Date dEnd = null;
        try {
            dEnd = df.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        Calendar calEnd = Calendar.getInstance(sTimeZone, Locale.CHINA);
        calEnd.setTime(dEnd);
        int EndYear = calEnd.get(Calendar.YEAR);
        int endMonth = calEnd.get(Calendar.MONTH);
        int endDay = calEnd.get(Calendar.DAY_OF_MONTH);

        int years = EndYear - StartYear;
        int monthDiff = years * 12 + (endMonth - startMonth);
        // A partial month is rounded up only when endDay exceeds startDay. An equal day counts as
        // whole months, and an earlier end day is dropped.
        if (startDay < endDay) {
            monthDiff = monthDiff + 1;
        }
        return monthDiff;
    }

    /**
     * 获取传入日期的年份。
     *
     * @param date
     *            时间。
     * @return 年份。
     */
    public static int getYear(Date date) {
        // The calendar year at +8. Example: 2015-12-31 20:00 UTC is already 2016 at +8.
        GregorianCalendar gc = new GregorianCalendar(sTimeZone, Locale.CHINA);
        gc.setTime(date);
        int year = gc.get(Calendar.YEAR);
        return year;
    }

    /**
     * 获取传入日期所在的出栏计划的年份。
     *
     * @param date
     *            时间。
     * @return 年份。
     */
    public static int getYearWithCPlan(Date date) {
        GregorianCalendar gc = new GregorianCalendar(sTimeZone, Locale.CHINA);
        gc.setFirstDayOfWeek(Calendar.MONDAY);// 设置每周的第一天为星期一
        gc.setMinimalDaysInFirstWeek(4);// 设置一年中的第一周，至少应包含的天数。
        gc.setTime(date);
        int week = gc.get(GregorianCalendar.WEEK_OF_YEAR);
        int year = gc.get(Calendar.YEAR);
        int month = gc.get(Calendar.MONTH) + 1;
        // In January, only the previous year's last weeks (52 or 53) can exceed 6, so such a week
        // shifts the year back.
        if (month == 1 && week > 6) {
            year = year - 1;
        }
        if (month == 12 && week == 1) {
            year = year + 1;
        }
        return year;
    }

    /**
     * 获取传入日期所在的出栏计划的周序。
     *
     * @param date
     *            时间。
     * @return 周序。
     */
    public static int getWeekOfYearWithCPlan(Date date) {
        GregorianCalendar gc = new GregorianCalendar(sTimeZone, Locale.CHINA);
        gc.setFirstDayOfWeek(Calendar.MONDAY);// 设置每周的第一天为星期一
        gc.setMinimalDaysInFirstWeek(4);// 设置一年中的第一周，至少应包含的天数。
        gc.setTime(date);
        int week = gc.get(GregorianCalendar.WEEK_OF_YEAR);
        int year = gc.get(Calendar.YEAR);
        int month = gc.get(Calendar.MONTH) + 1;
        if (month == 1) {
        }
        return week;
    }

    /**
     * 获取传入日期的月份。
     *
     * @param date
     *            时间。
     * @return 月份。
     */
    public static int getMonthOfYear(Date date) {
        // Converts the 0-based Calendar month to 1 to 12, read at +8.
        GregorianCalendar gc = new GregorianCalendar(sTimeZone, Locale.CHINA);
        gc.setTime(date);
        return gc.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前时间的年份
     *
     * @return
     */
	public static int getYear() {
		// A new GregorianCalendar holds the current time, so no setTime call is needed.
		GregorianCalendar gc = new GregorianCalendar(sTimeZone, Locale.CHINA);
		int year = gc.get(Calendar.YEAR);
		return year;
	}

	/**
	 * 获取当前时间的月份（0是1月，依次类推）。
	 *
	 * @return
	 */
	public static int getMonth() {
	    // The value is 0-based, unlike getMonthOfYear, which adds one.
	    GregorianCalendar gc = new GregorianCalendar(sTimeZone, Locale.CHINA);
		return gc.get(Calendar.MONTH);
	}

	/**
	 * 获取当前时间是几日。
	 *
	 * @return
	 */
	public static int getDayOfMonth() {
        GregorianCalendar gc = new GregorianCalendar(sTimeZone, Locale.CHINA);
        return gc.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取日期时间的格式化字符串
	 *
	 * @param format
	 * @param time
	 * @return
	 */
	public static String getFormatedDateTime(String format, long time) {
		if (TextUtils.isEmpty(format)) {
			format = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
		sDateFormat.setTimeZone(sTimeZone);
		return sDateFormat.format(new Date(time + 0));
	}
	/**
	 * time must be a decimal count of milliseconds. Long.parseLong throws NumberFormatException
	 * for null or non-numeric text.
	 */
	public static String getFormatedDateTime(String format, String time) {
		if (TextUtils.isEmpty(format)) {
			format = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
		sDateFormat.setTimeZone(sTimeZone);
		return sDateFormat.format(new Date(Long.parseLong(time)));
	}

	/**
	 * 获取一个月的第一天
	 *
	 * @param date
	 * @return
	 */
	public static Date getFirstDayOfMonth(Date date) {
	    Calendar time = Calendar.getInstance(sTimeZone);
		time.setTime(date);
		int firstday = time.getActualMinimum(Calendar.DAY_OF_MONTH);
		Date first = time.getTime();
		first.setDate(firstday);
		return first;
	}

	/**
	 * 获取一个月的最后一天
	 *
	 * @param date
	 * @return
	 */
	public static Date getEndDayOfMonth(Date date) {
        Calendar time = Calendar.getInstance(sTimeZone);
		time.setTime(date);
		int lastDay = time.getActualMaximum(Calendar.DAY_OF_MONTH);
		Date last = time.getTime();
		last.setDate(lastDay);
		return last;
	}

	/**
	 * 获取下一个月的第一天
	 *
	 * @param date
	 * @return
	 */
	public static Date nextMonthFirstDate(Date date) {
        Calendar time = Calendar.getInstance(sTimeZone, Locale.CHINA);
		time.setTime(date);
		time.set(Calendar.DAY_OF_MONTH, 1);
		time.add(Calendar.MONTH, 1);
		return time.getTime();
	}

	/**
	 * 获取上一个月的第一天
	 *
	 * @param date
	 * @return
	 */
	public static Date previousMonthFirstDate(Date date) {
        Calendar time = Calendar.getInstance(sTimeZone, Locale.CHINA);
		time.setTime(date);
		time.set(Calendar.DAY_OF_MONTH, 1);
		time.set(Calendar.MONTH, time.get(Calendar.MONTH) - 1);
		return time.getTime();
	}

	/**
	 * 根据日期获取其后若干天的日期
	 *
	 * @param date
	 * @param nextDay
	 * @return
	 */
	public static Date getNextDate(Date date, int nextDay) {
		Calendar c = Calendar.getInstance(sTimeZone, Locale.CHINA);
		c.setTime(date);
		c.add(Calendar.DATE, nextDay);
		return c.getTime();

	}

	/**
	 * Shifts the date by days at +8, as getNextDate does, and returns only the date part. Example:
	 * (2015-06-30, -30) gives "2015-05-31".
	 */
	public static String DateAndDay(Date date, int days) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		sdf.setTimeZone(sTimeZone);
		GregorianCalendar gcLast = new GregorianCalendar(sTimeZone, Locale.CHINA);
		gcLast.setTime(date);
		gcLast.add(Calendar.DATE, days);
		return sdf.format(gcLast.getTime());
	}

	/**
	 * 获取当前月的天数
	 *
	 * @return
	 */
	public static int getDaysOfMonth() {
        // The length of the current month at +8, for example 28 or 29 for February.
        Calendar calendar = Calendar.getInstance(sTimeZone, Locale.CHINA);
		calendar.setTime(new Date(System.currentTimeMillis()));

		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取每月第一天时间星期几
	 *
	 * @return
	 */
	public static int getDayOfWeek() {
		// Returns 1 (Sunday) to 7 (Saturday), read in the device zone. The instant comes from
		// getCurrentMonthFirstDay, which is built in CommonData.sTimeZones, so near midnight the
		// weekday can differ between the two zones.
		int d = 0;
		Calendar calendar = Calendar.getInstance();
		getCurrentMonthFirstDay();
		calendar.setTime(getCurrentMonthFirstDay());
		d = calendar.get(Calendar.DAY_OF_WEEK);
		return d;
	}

	/**
	 * 获取每月第一天时间
	 *
	 * @return
	 */
	public static Date getCurrentMonthFirstDay() {
		// Uses CommonData.sTimeZones, not sTimeZone. Only the day-of-month is reset, so the result
		// keeps the current time of day. The first day of the week does not affect this value.
		Calendar firstday = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
		firstday.setFirstDayOfWeek(Calendar.SUNDAY);
		firstday.add(Calendar.MONTH, 0);
		firstday.set(Calendar.DAY_OF_MONTH, 1);
		return firstday.getTime();
	}

	// 获取日期对应的星期名称
	public static String getWeekOfDate(Date date) {
		// DAY_OF_WEEK runs from 1 (Sunday) to 7. Subtracting one indexes the array from Sunday at
		// 0. The calendar uses the device zone.
		String[] weekDaysName = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (intWeek < 0) {
			intWeek = 0;
		}
		return weekDaysName[intWeek];
	}

	/**
	 * Returns the raw Calendar value, 1 for Sunday to 7 for Saturday, in the device zone.
	 */
	public static int getWeekOfDateNum(Date date) {
		int intWeek = 0;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		intWeek = calendar.get(Calendar.DAY_OF_WEEK);

		if (intWeek < 0) {
			intWeek = 0;
		}

		return intWeek;
	}

	/**
	 * clear() drops the current time, so the result is midnight of that Monday in the device zone.
	 * Week numbering follows the default locale, not the Monday, 4-day rule of
	 * getWeekOfYearWithCPlan, so the same weekNo can land on another week.
	 */
	public static String getStartOfWeek(int weekNo, int year) {

		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		calendar.set(Calendar.WEEK_OF_YEAR, weekNo);
		calendar.set(Calendar.YEAR, year);
		Date startDate = calendar.getTime();
		SimpleDateFormat format = new SimpleDateFormat("MM-dd");
		return format.format(startDate);
	}

	/**
	 * Finds the same Monday as getStartOfWeek, then adds 6 days to reach the Sunday. Both dates
	 * print as "MM-dd" in the device zone.
	 */
	public static String getEndOfWeek(int weekNo, int year) {

		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		calendar.set(Calendar.WEEK_OF_YEAR, weekNo);
		calendar.set(Calendar.YEAR, year);
		SimpleDateFormat format = new SimpleDateFormat("MM-dd");
		calendar.add(Calendar.DATE, 6);
		return format.format(calendar.getTime());
	}

	/**
	 * Works in the device zone and keeps the input's time of day.
	 */
	public static java.util.Date getFirstDayDateOfMonth(java.util.Date d) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);
		calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
		return calendar.getTime();
	}

	/**
	 * The month length comes from the device-zone calendar. Example: any date in February 2016
	 * gives the 29th, at the input's time of day.
	 */
	public static java.util.Date getLastDayDateOfMonth(java.util.Date d) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
		return calendar.getTime();
	}

	/**
	 * 获取本地当前时间，时分秒。
	 *
	 * @return 如:17:30:30。
	 */
	public static String getLocalTimeHMS() {
        // The current +8 time of day, with seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }

	/**
	 * 获取本地当前时间，时分。
	 *
	 * @return 如:17:30。
	 */
	public static String getLocalTimeHM() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }

	/**
	 * 获取本地当前日期时间，年月日时分。
	 *
	 * @return 格式为:yyyy-MM-dd HH:mm
	 */
	public static String getLocalDateTimeHM() {
        // The current +8 date and time to the minute, in the same form that getStringToDate3
        // reads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }

	/**
	 * 获取本地当前时间，中文日期。
	 *
	 * @return 如:2015年06月11日。
	 */
	public static String getLocalDateCN() {
        // Locale.CHINA is passed, but the pattern prints only digits and literal characters.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA);
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }
	/**
	 * 获取本地当前时间，中文日期加时分。
	 *
	 * @return 如:2015年06月11日 17:30。
	 */
	public static String getLocalDateTimeCN() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",Locale.CHINA);
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }

	/**
	 * 获取本地当前时间，格式：年-月。
	 *
	 * @return 如:2015-06
	 */
	public static String getLocalYearMonth(){
        // The current +8 year and month, the form read by getStringToDateYM.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }

	/**
	 * 获取本地当前时间，中文年月。
	 *
	 * @return 如:2015年06月
	 */
	public static String getLocalYearMonthCN(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月",Locale.CHINA);
        formatter.setTimeZone(sTimeZone);
        Date curDate = new Date();
        String strsDate = formatter.format(curDate);
        return strsDate;
    }
	/**
	 * Formats milliseconds as "yyyy-MM-dd HH:mm" at +8. Example: 0 gives "1970-01-01 08:00".
	 */
	public static String getTimeHM(long mill) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formatter.setTimeZone(sTimeZone);
        Date date = new Date(mill);
        String strsDate = formatter.format(date);
        return strsDate;

    }
    /**
     * 获取日期时间formated字符串
     *
     * @return
     */
    public static String getTimeOnlyHM(long mill) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        formatter.setTimeZone(sTimeZone);
        Date date = new Date(mill);
        String strsDate = formatter.format(date);
        return strsDate;
    }
    /**
     * Gives the time of day only, at +8. Example: 0 gives "08:00:00".
     */
    public static String getTimeOnlyHMS(long mill) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(sTimeZone);
        Date date = new Date(mill);
        String strsDate = formatter.format(date);
        return strsDate;
    }
    /**
     * Month and day at +8. This is the same "MM-dd" form that getStartOfWeek prints, though that
     * method works in the device zone.
     */
    public static String getTimeMD(long mill) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        formatter.setTimeZone(sTimeZone);
        Date date = new Date(mill);
        String strsDate = formatter.format(date);
        return strsDate;
    }
	/**
	 * Example: 0 gives "1970年01月01日", because the instant is read at +8.
	 */
	public static String getTimeCN(long mill) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日",
				Locale.CHINA);
		formatter.setTimeZone(sTimeZone);
		Date date = new Date(mill);
		String strsDate = formatter.format(date);
		return strsDate;
	}

	/**
	 * A null date or an empty pattern gives "". A malformed pattern throws from the
	 * SimpleDateFormat constructor.
	 */
	public static String formatDate(Date date, String pattern) {
	    if (date == null || TextUtils.isEmpty(pattern)) {
	        return "";
	    }

        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        formatter.setTimeZone(sTimeZone);
        return formatter.format(date);
    }

    /**
     * Both formatters use +8, so the wall-clock fields carry over unchanged. Example:
     * ("2015/06/11", "yyyy/MM/dd", "yyyy-MM-dd") gives "2015-06-11". A parse failure gives "", but
     * a malformed pattern throws IllegalArgumentException.
     */
    public static String convertFormat(String date,String oldPattern, String newPattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(oldPattern) || TextUtils.isEmpty(newPattern)) {
            return "";
        }

        try {
            SimpleDateFormat formatter = new SimpleDateFormat(oldPattern);
            formatter.setTimeZone(sTimeZone);
            Date d = formatter.parse(date);
            SimpleDateFormat formatterNew = new SimpleDateFormat(newPattern);
            formatterNew.setTimeZone(sTimeZone);
            return formatterNew.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null for empty input or a parse failure; unlike getStringToDate, it never returns
     * the current instant.
     */
    public static Date parseDate(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) {
            return null;
        }

        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            formatter.setTimeZone(sTimeZone);
            return formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns date2 minus date1 in whole hours, truncated toward zero. Example: 90 minutes later
     * gives 1, and 90 minutes earlier gives -1. An unparseable string gives 0.
     */
    public static long getHoursDiff(String date1, String date2) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(sTimeZone);
        try {
            Date d1 = formatter.parse(date1);
            Date d2 = formatter.parse(date2);
            long diff = d2.getTime() - d1.getTime();
            return diff / (60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * date2 minus date1 in whole minutes, truncated toward zero. An unparseable string gives 0.
     */
    public static long getMinutesDiff(String date1, String date2) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(sTimeZone);
        try {
            Date d1 = formatter.parse(date1);
            Date d2 = formatter.parse(date2);
            long diff = d2.getTime() - d1.getTime();
            return diff / (60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Counts elapsed 24-hour blocks, not calendar days. Example: 23:00 to 01:00 on the next day
     * gives 0. A null argument also gives 0.
     */
    public static int getDaysDiff(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return 0;
        }
        long diff = date2.getTime() - date1.getTime();
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    /**
     * Null, empty and the four zero-date strings listed below all count as having no date.
     */
    public static boolean isDateEmpty(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return true;
        }
        if ("0000-00-00".equals(dateStr) || "0000-00-00 00:00:00".equals(dateStr)
                || "0001-01-01".equals(dateStr) || "0001-01-01 00:00:00".equals(dateStr)) {
            return true;
        }
        return false;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Returns midnight at +8 as epoch milliseconds. Example: "1970-01-01" gives -28800000. Empty
     * input or a parse failure returns -1.
     */
    public static long getDayZeroMillis(String date) {
        if (TextUtils.isEmpty(date)) {
            return -1;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(sTimeZone);
        try {
            Date d = formatter.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the last millisecond of the +8 day. Example: "1970-01-01" gives 57599999, which is
     * -28800000 plus 86399999. Empty input or a parse failure returns -1.
     */
    public static long getDayEndMillis(String date) {
        if (TextUtils.isEmpty(date)) {
            return -1;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(sTimeZone);
        try {
            Date d = formatter.parse(date);
            Calendar cal = Calendar.getInstance(sTimeZone);
            cal.setTime(d);
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            return cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Both bounds are inclusive. When start is after end no date matches, and a parse failure also
     * gives false.
     */
    public static boolean isDateBetween(String checkDate, String startDate, String endDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(sTimeZone);
        try {
            Date check = formatter.parse(checkDate);
            Date start = formatter.parse(startDate);
            Date end = formatter.parse(endDate);
            return check.getTime() >= start.getTime() && check.getTime() <= end.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The Gregorian rule: 2016 and 2000 are leap years, 1900 is not.
     */
    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * month is 1-based. Example: (2016, 2) gives 29.
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance(sTimeZone);
        // 先定位到1日，避免当天日期超出目标月份天数时滚动到下个月
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * add clamps to the end of the target month. Example: 2015-01-31 plus 1 gives "2015-02-28".
     * The result is a date string, not a Date.
     */
    public static String addMonths(Date date, int months) {
        if (date == null) {
            return "";
        }
        Calendar cal = Calendar.getInstance(sTimeZone, Locale.CHINA);
        cal.setTime(date);
        cal.add(Calendar.MONTH, months);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(sTimeZone);
        return formatter.format(cal.getTime());
    }

    /**
     * The offset is fixed, so this equals adding hours*3600000 ms. Null input gives null.
     */
    public static Date addHours(Date date, int hours) {
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance(sTimeZone, Locale.CHINA);
        cal.setTime(date);
        cal.add(Calendar.HOUR_OF_DAY, hours);
        return cal.getTime();
    }

    /**
     * Null input gives null. A negative count moves the time back.
     */
    public static Date addMinutes(Date date, int minutes) {
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance(sTimeZone, Locale.CHINA);
        cal.setTime(date);
        cal.add(Calendar.MINUTE, minutes);
        return cal.getTime();
    }

    /**
     * A time in the future is returned unchanged. Past times fall into buckets of elapsed whole
     * minutes, hours or days. "Yesterday" means 24 to 48 hours ago, not the previous calendar day.
     * Example: 90 minutes ago gives "1小时前", and 26 days ago gives the "MM-dd" date. A parse
     * failure also returns the input unchanged.
     */
    public static String getFriendlyTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(sTimeZone);
        try {
            Date d = formatter.parse(date);
            long now = System.currentTimeMillis();
            long diff = now - d.getTime();

            if (diff < 0) {
                return date;
            }

            long minutes = diff / (60 * 1000);
            long hours = diff / (60 * 60 * 1000);
            long days = diff / (24 * 60 * 60 * 1000);

            if (minutes < 1) {
                return "刚刚";
            } else if (minutes < 60) {
                return minutes + "分钟前";
            } else if (hours < 24) {
                return hours + "小时前";
            } else if (days == 1) {
                return "昨天";
            } else if (days == 2) {
                return "前天";
            } else if (days < 7) {
                return days + "天前";
            } else if (days < 30) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                sdf.setTimeZone(sTimeZone);
                return sdf.format(d);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                sdf.setTimeZone(sTimeZone);
                return sdf.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static long getTodayZeroByCalendar() {
        // Gives the same midnight as getTodayZero, but by clearing the +8 calendar fields instead
        // of using modulo arithmetic.
        Calendar cal = Calendar.getInstance(sTimeZone);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static long getTodayEndMillis() {
        // The +8 day's last millisecond, 86399999 ms after getTodayZeroByCalendar.
        Calendar cal = Calendar.getInstance(sTimeZone);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

}
