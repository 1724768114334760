/*
 * Plain holder for one event entry: an age in days, a raw and a formatted date, two type texts, a
 * message string and fpar, with only getters and setters.
 */
package com.brireno.smartpig.entity;

public class PigHealthImmuneCureItemResult {

    /**
     * Primitive, so it reads as 0 when never set.
     */
    private int ageDays;
    /**
     * eventDate and eventDateString are separate strings; nothing here derives one from the other,
     * so setting one leaves the other unchanged.
     */
    private String eventDate;
    private String eventDateString;
    private String eventTypeDescString;
    private String eventTypeString;
    private String showMessageString;
    /**
     * Held as a String here, while PigHealthDataBase.PigInfoResult keeps its fpar as an int, so
     * values moved between the two need a conversion.
     */
    private String fpar;

    public int getAgeDays() {
        return ageDays;
    }

    public void setAgeDays(int ageDays) {
        this.ageDays = ageDays;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventDateString() {
        return eventDateString;
    }

    public void setEventDateString(String eventDateString) {
        this.eventDateString = eventDateString;
    }

    public String getEventTypeDescString() {
        return eventTypeDescString;
    }

    public void setEventTypeDescString(String eventTypeDescString) {
        this.eventTypeDescString = eventTypeDescString;
    }

    public String getEventTypeString() {
        return eventTypeString;
    }

    public void setEventTypeString(String eventTypeString) {
        this.eventTypeString = eventTypeString;
    }

    public String getShowMessageString() {
        return showMessageString;
    }

    public void setShowMessageString(String showMessageString) {
        this.showMessageString = showMessageString;
    }

    public String getFpar() {
        return fpar;
    }

    public void setFpar(String fpar) {
        this.fpar = fpar;
    }
}
