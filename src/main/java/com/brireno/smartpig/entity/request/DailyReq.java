/*
 * Keeps a farm id, an event date string and a show-only-own-data flag in static fields, so there
 * is one shared copy per process. Any setter call changes what every later caller reads, and there
 * is no per-instance state.
 */
package com.brireno.smartpig.entity.request;

public class DailyReq {
    private static String farmId;
    private static String eventDateString;
    /**
     * This static boolean stays false until its setter is first called.
     */
    private static boolean onlyShowCreateManData;

    public static String getEventDateString() {
        return eventDateString;
    }

    public static void setEventDateString(String eventDateString) {
        DailyReq.eventDateString = eventDateString;
    }

    // FarmId
    public static String getFarmId() {
        return farmId;
    }

    public static void setFarmId(String farmId) {
        DailyReq.farmId = farmId;
    }

    // Only show the data generated for yourself
    public static boolean isOnlyShowCreateManData() {
        return onlyShowCreateManData;
    }

    public static void setOnlyShowCreateManData(boolean onlyShowCreateManData) {
        DailyReq.onlyShowCreateManData = onlyShowCreateManData;
    }
}
