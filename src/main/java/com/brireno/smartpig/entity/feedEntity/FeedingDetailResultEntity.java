/*
 * Wraps a list of DateList entries, each holding a date with its pig type items and flags.
 */
package com.brireno.smartpig.entity.feedEntity;

import java.util.List;

public class FeedingDetailResultEntity {
    private List<DateList> dateLists;

    public List<DateList> getDateLists() {
        return dateLists;
    }

    public void setDateLists(List<DateList> dateLists) {
        this.dateLists = dateLists;
    }
}
