/*
 * Request for a page of sale-pig herds, filtered by batch, farm, house and pig type. Page number
 * and size are inherited from PageRequest, and this class adds only the filters.
 */
package com.brireno.smartpig.entity;

public class SalePigHerdsReq extends PageRequest {
    
    /**
     * All filters are plain strings and can be null. This class does not decide how null or empty
     * values affect the query.
     */
    private String batchId;
    private String farmId;
    private String houseId;
    /**
     * Kept as free text. No allowed values are enforced.
     */
    private String pigType;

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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }
}
