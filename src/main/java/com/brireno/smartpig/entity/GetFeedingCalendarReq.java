/*
 * Request holding a batchId and a houseId, set through setters and never read back inside the
 * class.
 */
package com.brireno.smartpig.entity;

public class GetFeedingCalendarReq {
    private String batchId;
    private String houseId;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
}
