/*
 * Pairs a feeding-standard uid with the ordered list of feeding and weight-gain rows that belong
 * to it. It only holds data.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class SalePigFeedingWeightGainRsp {

    /**
     * May be null when no standard is set. Nothing here links it to the rows.
     */
    private String baseFeedingStandardUid;
    /**
     * Row order is whatever the setter receives. Null until set.
     */
    private ArrayList<SalePigFeedingWeightGainItemRsp> list;

    public String getBaseFeedingStandardUid() {
        return baseFeedingStandardUid;
    }

    public void setBaseFeedingStandardUid(String baseFeedingStandardUid) {
        this.baseFeedingStandardUid = baseFeedingStandardUid;
    }

    public ArrayList<SalePigFeedingWeightGainItemRsp> getList() {
        return list;
    }

    public void setList(ArrayList<SalePigFeedingWeightGainItemRsp> list) {
        this.list = list;
    }
}
