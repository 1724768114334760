package com.brireno.smartpig.module.input.salepigweight.bean;

public class WeakBean {
    private String name;
    private int week;
    private String weekStartTime;
    private String weekEndTime;

    public WeakBean() {
    }

    public WeakBean(String name) {
        this.name = name;
    }

    /**
     * Text the options picker shows: the year label given to the constructor, else the week in the
     * form the screens write it themselves, 第N周(MM-dd至MM-dd).
     */
    public String getPickerViewText() {
        if (name != null) {
            return name;
        }
        return "第" + week + "周(" + weekStartTime + "至" + weekEndTime + ")";
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getWeekStartTime() {
        return weekStartTime;
    }

    public void setWeekStartTime(String weekStartTime) {
        this.weekStartTime = weekStartTime;
    }

    public String getWeekEndTime() {
        return weekEndTime;
    }

    public void setWeekEndTime(String weekEndTime) {
        this.weekEndTime = weekEndTime;
    }
}
