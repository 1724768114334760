/*
 * Wraps a list of EventCodeEntity items behind a getter and setter. The list is null until set and
 * is returned as the same reference that was set.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class EventCodeResult {

    private ArrayList<EventCodeEntity> eventCodes;

    public ArrayList<EventCodeEntity> getEventCodes() {
        return eventCodes;
    }

    public void setEventCodes(ArrayList<EventCodeEntity> eventCodes) {
        this.eventCodes = eventCodes;
    }
}
