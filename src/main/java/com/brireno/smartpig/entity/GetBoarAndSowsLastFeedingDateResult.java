/*
 * Holds the most recent feeding date; lastDate stays null when none was set.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

public class GetBoarAndSowsLastFeedingDateResult {
    private Date lastDate;

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }
}
