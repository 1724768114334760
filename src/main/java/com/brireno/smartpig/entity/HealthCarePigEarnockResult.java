/*
 * Wraps a query result as a count and a list of PigInfosReq entries; resultCount is set on its own
 * and is not taken from the list size.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 描述：健康保健单界面查询猪只返回结果
 */

public class HealthCarePigEarnockResult {
    private int resultCount;
    private ArrayList<PigInfosReq> pigItems;

    public ArrayList<PigInfosReq> getPigItems() {
        return pigItems;
    }

    public void setPigItems(ArrayList<PigInfosReq> pigItems) {
        this.pigItems = pigItems;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }
}
