/*
 * Read-only event row whose event date is held as a String, not a Date.
 */
package com.brireno.smartpig.entity;

public class PigEventsResult {
    private String eventDateString;
    private String eventDesc;
    private int ageDays;
    private String fpar;
    private String eventType;
    /**
     * ageDays is a primitive that defaults to 0, while validPiglets is an Integer and may be null,
     * so check it before unboxing.
     */
    private Integer validPiglets;
    private String showMessage;

    public String getEventDateString() {
        return eventDateString;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public int getAgeDays() {
        return ageDays;
    }

    public String getFpar() {
        return fpar;
    }

    public String getEventType() {
        return eventType;
    }

    public Integer getValidPiglets() {
        return validPiglets;
    }

    public String getShowMessage() {
        return showMessage;
    }
}
