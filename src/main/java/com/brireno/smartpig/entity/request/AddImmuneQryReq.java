/*
 * Holds eight String filters (batchId, earnock, farmId, houseId, par, pigType, status and unitId)
 * with getters and setters and no other logic.
 */
package com.brireno.smartpig.entity.request;

public class AddImmuneQryReq {
    /**
     * Every field is a String, so no filter has a numeric default. An unset filter stays null
     * rather than 0 or empty.
     */
    private String batchId;
    private String earnock;
    private String farmId;
    private String houseId;
    private String par;
    private String pigType;
    private String status;
    private String unitId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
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

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
