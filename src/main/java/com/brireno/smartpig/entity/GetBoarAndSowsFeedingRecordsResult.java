/*
 * Adds a list of feeding range records, plus a flag that applies to earlier dates, to what
 * PageResult carries.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class GetBoarAndSowsFeedingRecordsResult extends PageResult{
    private List<PigEventFeedingRangeResult> list;
    /**
     * A boxed Boolean, so it can be null; unboxing a null value throws NullPointerException.
     */
    private Boolean feedEnableFlagBeforeDate; //是否允许补犁

    public Boolean getFeedEnableFlagBeforeDate() {
        return feedEnableFlagBeforeDate;
    }

    public void setFeedEnableFlagBeforeDate(Boolean feedEnableFlagBeforeDate) {
        this.feedEnableFlagBeforeDate = feedEnableFlagBeforeDate;
    }

    public List<PigEventFeedingRangeResult> getList() {
        return list;
    }

    public void setList(List<PigEventFeedingRangeResult> list) {
        this.list = list;
    }
}
