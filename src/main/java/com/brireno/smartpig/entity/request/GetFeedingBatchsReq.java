/*
 * Holds a broad feeding type, an end feed date and farm, house and tower ids for a batch lookup.
 * Every field is a string with pass-through accessors, and no field is validated.
 */
package com.brireno.smartpig.entity.request;

public class GetFeedingBatchsReq {
    /**
     * Kept as a free-form string; this class does not restrict which values are accepted.
     */
    private String feedingBigType;
    private String endFeedDate;
    private String farmId;
    private String houseId;
    private String towerId;

    public String getEndFeedDate() {
        return endFeedDate;
    }

    public void setEndFeedDate(String endFeedDate) {
        this.endFeedDate = endFeedDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFeedingBigType() {
        return feedingBigType;
    }

    public void setFeedingBigType(String feedingBigType) {
        this.feedingBigType = feedingBigType;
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
}
