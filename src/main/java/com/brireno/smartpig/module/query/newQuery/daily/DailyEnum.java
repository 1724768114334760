/*
 * String key constants for the daily view's scope and time settings.
 */
package com.brireno.smartpig.module.query.newQuery.daily;

public class DailyEnum {
    public static final String SELF_ALL = "dailySelfOrAll";
    public static final String TIME = "dailyTime";

}
