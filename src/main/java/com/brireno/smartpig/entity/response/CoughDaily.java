/*
 * Daily summary that holds a count named day7NoFeedbackSum and a list of CoughDailyHouse entries.
 */
package com.brireno.smartpig.entity.response;

import java.util.ArrayList;

public class CoughDaily {
    /**
     * An Integer, so null marks a sum that was never set, as distinct from a real zero.
     */
    private Integer day7NoFeedbackSum;
    private ArrayList<CoughDailyHouse> list;

    public Integer getDay7NoFeedbackSum() {
        return day7NoFeedbackSum;
    }

    public void setDay7NoFeedbackSum(Integer day7NoFeedbackSum) {
        this.day7NoFeedbackSum = day7NoFeedbackSum;
    }

    public ArrayList<CoughDailyHouse> getList() {
        return list;
    }

    public void setList(ArrayList<CoughDailyHouse> list) {
        this.list = list;
    }
}
