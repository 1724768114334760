/*
 * Paged request for feeding batches within a date range at a farm, house and tower, optionally
 * narrowed by batch code and pig type. Paging comes from PageRequest; this class is not
 * Parcelable, so it is meant to be built and sent directly.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class GetFeedingRangeBatchsReq extends PageRequest {
    /**
     * beginDate and endDate are plain strings; their format and order are left to the caller and
     * the receiver.
     */
    private String beginDate;
    private String endDate;
    private String farmId;
    private String houseId;
    private String towerId;
    /**
     * Optional filter: it simply stays null when no batch code has been set.
     */
    private String batchCode;
    private String pigType;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getTowerId() {
        return towerId;
    }

    public void setTowerId(String towerId) {
        this.towerId = towerId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }
}
