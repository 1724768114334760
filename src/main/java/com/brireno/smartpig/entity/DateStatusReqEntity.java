/*
 * A write-only request holder for a start date, an end date and a farmId; nothing checks that
 * startDate comes before endDate.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

public class DateStatusReqEntity {
    private Date startDate;
    private Date endDate;
    private String farmId;

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}
