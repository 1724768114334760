/*
 * Wraps the list of feeding range detail entries for a record; the list stays null when nothing is
 * set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class GetBoarAndSowsFeedingRecordDetailsResult {
    private List<PigEventFeedingRangeDetailResult> list;

    public List<PigEventFeedingRangeDetailResult> getList() {
        return list;
    }

    public void setList(List<PigEventFeedingRangeDetailResult> list) {
        this.list = list;
    }
}
