/*
 * Holds one to-do entry: three strings and three ints behind plain getters and setters. No method
 * computes or checks any value.
 */
package com.brireno.smartpig.entity;

/**
 * @Description: 待办类型及数目
 */
public class CountOfToDo   {

    /**
     * eventType : inoculationVaccine
     * isRepeated : 0
     * processed : 1
     * toDoCount : 1
     * toDoName : 接种疫苗
     * toDoPercent : 1/1
     */

    private String eventType;
    /**
     * isRepeated and processed are ints rather than booleans, so callers compare them as numbers.
     * Both default to 0 when unset.
     */
    private int    isRepeated;
    private int    processed;
    private int    toDoCount;
    private String toDoName;
    private String toDoPercent;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getIsRepeated() {
        return isRepeated;
    }

    public void setIsRepeated(int isRepeated) {
        this.isRepeated = isRepeated;
    }

    public int getProcessed() {
        return processed;
    }

    public void setProcessed(int processed) {
        this.processed = processed;
    }

    public int getToDoCount() {
        return toDoCount;
    }

    public void setToDoCount(int toDoCount) {
        this.toDoCount = toDoCount;
    }

    public String getToDoName() {
        return toDoName;
    }

    public void setToDoName(String toDoName) {
        this.toDoName = toDoName;
    }

    public String getToDoPercent() {
        return toDoPercent;
    }

    public void setToDoPercent(String toDoPercent) {
        this.toDoPercent = toDoPercent;
    }

}
