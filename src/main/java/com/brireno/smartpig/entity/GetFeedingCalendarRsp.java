/*
 * Holds the feeding calendar entries together with a close date and a first feeding date.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class GetFeedingCalendarRsp {
    private ArrayList<GetFeedingCalendarItemVO> list;
    /**
     * Both dates are plain strings; nothing here parses or checks their format, so callers must
     * convert them before comparing.
     */
    private String closeDate;
    private String firstFeedingDate;

    public ArrayList<GetFeedingCalendarItemVO> getList() {
        return list;
    }

    public void setList(ArrayList<GetFeedingCalendarItemVO> list) {
        this.list = list;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getFirstFeedingDate() {
        return firstFeedingDate;
    }

    public void setFirstFeedingDate(String firstFeedingDate) {
        this.firstFeedingDate = firstFeedingDate;
    }
}
