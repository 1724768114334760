/*
 * Request holder for looking up feed materials for a batch at a given location. It covers batch id
 * and type, farm, house, tower, cargo space, company, feed type and a start/end feed date window.
 * All fields are strings with plain getters and setters, and nothing here checks presence, format
 * or ordering.
 */
package com.brireno.smartpig.entity.request;

public class GetFeedingMaterielsReq {
    /**
     * batchId and batchType are independent strings; setting one does not fill in or check the
     * other.
     */
    private String batchId;
    private String batchType;
    private String endFeedDate;
    private String farmId;
    private String houseId;
    private String towerId;
    /**
     * Cargo space narrows the location below the tower level.
     */
    private String cargoSpaceId;
    private String companyId;
    private String feedType;
    /**
     * Together with endFeedDate this forms the feeding date window; nothing checks that the start
     * date falls before the end date.
     */
    private String startFeedDate;

    public String getStartFeedDate() {
        return startFeedDate;
    }

    public void setStartFeedDate(String startFeedDate) {
        this.startFeedDate = startFeedDate;
    }

    public String getCargoSpaceId() {
        return cargoSpaceId;
    }

    public void setCargoSpaceId(String cargoSpaceId) {
        this.cargoSpaceId = cargoSpaceId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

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
