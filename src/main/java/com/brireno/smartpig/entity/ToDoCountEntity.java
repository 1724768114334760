package com.brireno.smartpig.entity;

/**
 * 事件统计Item
 */
public class ToDoCountEntity {

    private String eventType;
    private String toDoName;
    /**
     * The counts are ints and are 0 when never set.
     */
    private int toDoCount;
    private String toDoPercent;
    private int toDoTotal;
    private int toDoBatchCount;

    public int getToDoBatchCount() {
        return toDoBatchCount;
    }

    public void setToDoBatchCount(int toDoBatchCount) {
        this.toDoBatchCount = toDoBatchCount;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getToDoName() {
        return toDoName;
    }

    public void setToDoName(String toDoName) {
        this.toDoName = toDoName;
    }

    public int getToDoCount() {
        return toDoCount;
    }

    public void setToDoCount(int toDoCount) {
        this.toDoCount = toDoCount;
    }

    public String getToDoPercent() {
        return toDoPercent;
    }

    public void setToDoPercent(String toDoPercent) {
        this.toDoPercent = toDoPercent;
    }

    public int getToDoTotal() {
        return toDoTotal;
    }

    public void setToDoTotal(int toDoTotal) {
        this.toDoTotal = toDoTotal;
    }
}
