/*
 * Carries the filter for looking up batches in a treatment flow: a batch code plus farm, house and
 * unit ids. All four are Strings stored without checks or parsing, and any field that is not set
 * stays null even though the sample shows numbers.
 */
package com.brireno.smartpig.entity.request;

public class TreatPigQueryBatchReq {
    /**
     * batchCode : 1
     * farmId : 88
     * houseId : 88
     * unitId : 88
     */

    private String batchCode;
    private String farmId;
    private String houseId;
    private String unitId;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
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
}
