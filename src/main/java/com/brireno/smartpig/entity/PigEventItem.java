/*
 * Holds one event row as preformatted strings for its date, name and result, plus a uid; nothing
 * is parsed or derived, so callers get back exactly the text that was set.
 */
package com.brireno.smartpig.entity;

public class PigEventItem {
    /**
     * Because the date is a string, sorting by it follows text order, not calendar order.
     */
    private String eventDateString;
    private String eventNameString;
    private String eventResultString;
    private String uid;

    public String getEventDateString() {
        return eventDateString;
    }

    public void setEventDateString(String eventDateString) {
        this.eventDateString = eventDateString;
    }

    public String getEventNameString() {
        return eventNameString;
    }

    public void setEventNameString(String eventNameString) {
        this.eventNameString = eventNameString;
    }

    public String getEventResultString() {
        return eventResultString;
    }

    public void setEventResultString(String eventResultString) {
        this.eventResultString = eventResultString;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
