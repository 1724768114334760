/*
 * Produces yyyy-MM-dd strings for relative days and for the bounds of the current, previous and
 * next week, month, quarter and year, and tests whether a date string falls in such a range. Each
 * method builds a fresh Calendar in CommonData.sTimeZones, moves it with add or set, and formats
 * it through the shared format field. The range checks call the bound methods and parse both sides
 * back to Dates. Weeks start on Monday. Month, quarter and year ends use a lenient day 0, which
 * rolls back to the last day of the period before.
 */
package com.brireno.smartpig.utils;

import com.brireno.smartpig.module.share.CommonData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CalendarModel {
    /**
     * Also parses the bound strings back, so every compared Date falls at midnight and only the
     * day matters.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 获取当前时间
     *
     * @return yyyy-MM-dd
     */
    public String currentDay() {
        Date date = new Date();
        return format.format(date);
    }

    /**
     * 获取昨天时间
     *
     * @return yyyy-MM-dd
     */
    public String lastDay() {
        Date date = new Date();// 取时间
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date);
        // add carries across month and year ends; from the 1st of a month one day back is the last
        // day of the previous month.
        calendar.add(Calendar.DATE, -1);// 整数往后推,负数往前移动
        date = calendar.getTime(); // 这个时间就是日期往前推一天的结果
        String dateString = format.format(date);
        return dateString;
    }

    /**
     * 获取7天前的时间
     *
     * @return yyyy-MM-dd
     */
    public String sevenDayAgo() {
        Date date = new Date();// 取时间
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -7);// 整数往后推,负数往前移动
        date = calendar.getTime(); // 这个时间就是日期往前推七天的结果
        String dateString = format.format(date);
        return dateString;
    }

    /**
     * 获取三十天前的时间
     *
     * @return yyyy-MM-dd
     */
    public String monthAgo() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date);
        // Thirty days back, not one calendar month.
        calendar.add(Calendar.DATE, -30);
        date = calendar.getTime();
        String dateString = format.format(date);
        return dateString;
    }

    public String getCurrentWeekFirstDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        // Must come before the set below. With Monday as the first day, setting MONDAY on a Sunday
        // moves six days back, so the result stays inside the same Monday-to-Sunday week.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return format.format(calendar.getTime());
    }

    /**
     * 获取当前周的最后一天（周日）
     */
    public String getCurrentWeekLastDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

        Calendar calendar1 = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar1.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day, SUNDAY is the end of the current week; from a Wednesday
        // this moves four days forward.
        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return format.format(calendar1.getTime());
    }

    public String getLatestWeekFirstDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Monday of the current week minus seven days is Monday of the previous week.
        calendar.add(Calendar.DAY_OF_MONTH,-7);
        return format.format(calendar.getTime());
    }

    public String getLatestWeekLastDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // Sunday of the current week minus seven days.
        calendar.add(Calendar.DAY_OF_MONTH,-7);
        return format.format(calendar.getTime());
    }

    public String getCurrentMonthFirstDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Adding zero months leaves the date as it is; only the day is changed to 1.
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime());
    }

    public String getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // add clamps the day to the next month's length; day 0 then rolls back to the last day of
        // the starting month. From the 31st, when a 30-day month follows, this gives the 30th and
        // then the 31st again.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        return format.format(calendar.getTime());
    }


    public String getLatestMonthFirstDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Going back one month clamps a day past the month's end before day 1 is set.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime());
    }

    public String getLatestMonthLastDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.add(Calendar.MONTH, 0);
        // Day 0 of the current month is the last day of the previous month.
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        return format.format(calendar.getTime());
    }

    public String getNextMonthFirstDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime());
    }

    public String getSixMonthDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        // set does not clamp the way add does. A negative month rolls into the previous year, and
        // a day past the target month's length rolls into the month after, so the 31st moved into
        // a 30-day month becomes the 1st of the next month.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 6);  // 获得 6 个月前的时间
        return format.format(calendar.getTime());
    }

    public String getSomeMonthDay(int month) {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        // Same rolling as getSixMonthDay with n months; n = 0 gives today.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - month);  // 获得 n 个月前的时间
        return format.format(calendar.getTime());
    }

    public String getNextWeekFirstDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        calendar.add(Calendar.DAY_OF_MONTH,7);

        return format.format(calendar.getTime());
    }

    public String getNextWeekLastDay() {
        Calendar calendar1 = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar1.setFirstDayOfWeek(Calendar.MONDAY);
        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar1.add(Calendar.DAY_OF_MONTH,7);
        return format.format(calendar1.getTime());
    }

    public String getDayByOffset(String date, int i) throws ParseException {
        // Throws ParseException if date does not start with a yyyy-MM-dd value; i may be negative.
        Date date1 = format.parse(date);
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(date1);
        calendar.add(Calendar.DAY_OF_MONTH, i);
        return format.format(calendar.getTime());
    }

    public long getDaysBetween(String date, String date1) throws ParseException {
        Date date2 = format.parse(date);
        Date date3 = format.parse(date1);
        // The value is absolute, so argument order does not matter. The conversion truncates
        // partial days, so the 1st and the 5th of a month give 4.
        long diff = Math.abs(date3.getTime() - date2.getTime());
        long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        return days;
    }

    public boolean isToday(String item) throws ParseException {
        // Plain string comparison: item must match yyyy-MM-dd exactly, so an unpadded month never
        // matches.
        return currentDay().equals(item);
    }

    public boolean isYesterday(String item) throws ParseException {
        return lastDay().equals(item);
    }

    public boolean isThisWeek(String item) throws ParseException {
        String currentWeekFirstDay = getCurrentWeekFirstDay();
        String currentWeekLastDay = getCurrentWeekLastDay();
        Date date = format.parse(item);
        Date first = format.parse(currentWeekFirstDay);
        Date last = format.parse(currentWeekLastDay);
        // Inclusive at both ends.
        return (date.equals(first) || date.after(first)) && (date.equals(last) || date.before(last));
    }

    public boolean isThisMonth(String item) throws ParseException {
        String currentWeekFirstDay = getCurrentMonthFirstDay();
        String currentWeekLastDay = getCurrentMonthLastDay();
        Date date = format.parse(item);
        Date first = format.parse(currentWeekFirstDay);
        Date last = format.parse(currentWeekLastDay);
        // Same inclusive check, bounded by the month's first and last day.
        return (date.equals(first) || date.after(first)) && (date.equals(last) || date.before(last));
    }

    public String getCurrentQuarterFirstDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // Works on a 1-based month. August is 8, which gives quarter 3 and start month 6, and
        // Calendar reads 6 as July because its months are 0-based.
        int currentQuarter = (currentMonth - 1) / 3 + 1;
        int startMonth = (currentQuarter - 1) * 3;
        calendar.set(Calendar.MONTH, startMonth);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime());
    }

    public String getCurrentQuarterLastDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentQuarter = (currentMonth - 1) / 3 + 1;
        // 0-based last month of the quarter; quarter 3 gives 8, which is September.
        int endMonth = currentQuarter * 3 - 1; // 计算当前季度的结束月份
        // Day 1 keeps the month changes below from rolling over when today is the 29th to 31st.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, endMonth);
        calendar.add(Calendar.MONTH, 1); // 将月份设置为下个月
        // One month past the quarter's end, then day 0, gives the quarter's last day, e.g. the
        // 30th of September for quarter 3.
        calendar.set(Calendar.DAY_OF_MONTH, 0); // 将日期设置为上个月的最后一天
        return format.format(calendar.getTime());
    }

    public String getCurrentYearFirstDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date firstDayOfYear = calendar.getTime();
        return format.format(firstDayOfYear);
    }

    public String getCurrentYearLastDay() {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.add(Calendar.YEAR, 1); // 将年份加1
        // Day 0 of the next year rolls back to the last day of the current year.
        calendar.set(Calendar.DAY_OF_YEAR, 0); // 将日期设置为上一年的最后一天
        Date lastDayOfYear = calendar.getTime();
        return format.format(lastDayOfYear);
    }

    public String formatDate(long timestamp) {
        // timestamp is in epoch milliseconds.
        Date date = new Date(timestamp);
        return format.format(date);
    }

    public String formatDateTime(long timestamp) {
        Date date = new Date(timestamp);
        return dateTimeFormat.format(date);
    }

    public long getTimestamp(String date) throws ParseException {
        Date dateObj = format.parse(date);
        // Midnight of that day as epoch milliseconds, in the zone that format uses.
        return dateObj.getTime();
    }

}
