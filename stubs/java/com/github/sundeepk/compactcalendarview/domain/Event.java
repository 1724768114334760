// Stand-in for CompactCalendarView (com.github.sundeepk.compactcalendarview): a coloured mark on one day, carrying any data.
package com.github.sundeepk.compactcalendarview.domain;

public class Event {
    private final int color;
    private final long timeInMillis;
    private final Object data;

    public Event(int color, long timeInMillis, Object data) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.data = data;
    }

    public int getColor() {
        return color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public Object getData() {
        return data;
    }
}
