/*
 * Exercises the date helpers on yyyy-MM-dd strings and Date values: day and month differences,
 * adding days, and same-day comparison.
 */
package com.brireno.smartpig.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class DoDateTest {

    @Test
    public void getTwoDayCountsWholeDaysFromTheSecondDateToTheFirst() {
        // 2024 is a leap year, so 28 February to 1 March spans two days; the result is the first
        // date minus the second, and an unparseable date yields 0 instead of throwing.
        assertEquals(2, DoDate.getTwoDay("2024-03-01", "2024-02-28"));
        assertEquals(-1, DoDate.getTwoDay("2023-12-31", "2024-01-01"));
        assertEquals(0, DoDate.getTwoDay("2024-05-05", "2024-05-05"));
        assertEquals(0, DoDate.getTwoDay("not a date", "2024-05-05"));
    }

    @Test
    public void getMonthDiffRoundsUpWhenTheEndDayIsLater() {
        // Whole months are counted, plus one when the end day of the month is later than the start
        // day: 10 January to 15 March is 2 + 1.
        assertEquals(3, DoDate.getMonthDiff("2024-01-10", "2024-03-15"));
        assertEquals(2, DoDate.getMonthDiff("2024-01-15", "2024-03-10"));
        assertEquals(13, DoDate.getMonthDiff("2023-12-01", "2024-12-31"));
    }

    @Test
    public void dateAndDayAddsDaysInTheFarmTimeZone() {
        Date date = DoDate.getStringToDate("2024-02-28");
        // Adding one day to 28 February 2024 lands on the leap day.
        assertEquals("2024-02-29", DoDate.DateAndDay(date, 1));
        assertEquals("2024-03-01", DoDate.DateAndDay(date, 2));
        assertEquals("2024-02-21", DoDate.DateAndDay(date, -7));
    }

    @Test
    public void isSameDayComparesCalendarDaysAndNeverMatchesNull() {
        Date morning = new Date(1700000000000L);
        assertTrue(DoDate.isSameDay(morning, new Date(morning.getTime() + 60_000L)));
        assertFalse(DoDate.isSameDay(morning, new Date(morning.getTime() + 2 * 24 * 3600_000L)));
        assertFalse(DoDate.isSameDay(morning, null));
        assertFalse(DoDate.isSameDay(null, null));
    }
}
