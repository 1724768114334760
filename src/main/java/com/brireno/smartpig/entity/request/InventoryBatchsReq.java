/*
 * Holds house, unit, farm and company ids, an inventory date and a batch code, each with a getter
 * and setter pair, plus an immuneDate that has only a getter. Getters return exactly the reference
 * last stored by the matching setter, or null if none was.
 */
package com.brireno.smartpig.entity.request;

public class InventoryBatchsReq {
    private String houseId;
    private String unitId;
    private String inventoryDate;
    private String batchCode;
    private String farmId;
    private String companyId;
    /**
     * No method in this class assigns immuneDate, so within this class it keeps its default of
     * null and getImmuneDate returns that.
     */
    private String immuneDate;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * inventoryDate is stored and returned as the same raw string, with no parsing in either
     * direction.
     */
    public String getInventoryDate() {
        return inventoryDate;
    }

    public void setInventoryDate(String inventoryDate) {
        this.inventoryDate = inventoryDate;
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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getImmuneDate() {
        return immuneDate;
    }
}
