/*
 * Pairs a scheduleType string with an int totalCount. The count defaults to 0 and the type to null
 * until they are set.
 */
package com.brireno.smartpig.entity;

public class ToDoTotalCount {

    private String scheduleType;

    private int totalCount;

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
