/*
 * Filter for looking up pig herds by batch code, farm, house and unit on a herd date, limited to
 * the pig types in pigTypeList. All fields are optional and stored exactly as set, and nothing
 * here checks that the house and unit belong to the farm.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class BatchPigHerdsReq {

    private String batchCode;
    private String farmId;
    private String herdDate;
    private String houseId;
    /**
     * The list is kept by reference. A null list and an empty list are both stored as given and
     * are not told apart here.
     */
    private List<String> pigTypeList;
    private String unitId;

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

    public String getHerdDate() {
        return herdDate;
    }

    public void setHerdDate(String herdDate) {
        this.herdDate = herdDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public List<String> getPigTypeList() {
        return pigTypeList;
    }

    public void setPigTypeList(List<String> pigTypeList) {
        this.pigTypeList = pigTypeList;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
