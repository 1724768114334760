/*
 * Query filter for a paged ultrasound record search by batch, farm and a start/end date range,
 * layered on the fields inherited from PageRequest. The dates are plain strings with no parsing or
 * range check here, so an end date before the start date is passed along unchanged.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class BUltrasoundQueryReq extends PageRequest {

    private String batchId;
    private String farmId;
    private String ultrasoundEndDate;
    private String ultrasoundStartDate;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getUltrasoundEndDate() {
        return ultrasoundEndDate;
    }

    public void setUltrasoundEndDate(String ultrasoundEndDate) {
        this.ultrasoundEndDate = ultrasoundEndDate;
    }

    public String getUltrasoundStartDate() {
        return ultrasoundStartDate;
    }

    public void setUltrasoundStartDate(String ultrasoundStartDate) {
        this.ultrasoundStartDate = ultrasoundStartDate;
    }
}
