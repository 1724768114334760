/*
 * Holds four identifiers for a count lookup with no paging: farm, batch, house and unit. Every
 * field is a String passed through unchanged, and no code here enforces the rules in the getter
 * notes about which values are required or may be blank.
 */
package com.brireno.smartpig.entity.request;

public class QueryBreedingCountReq {
    private String farmId;
    private String batchId;
    private String houseId;
    private String unitId;

    /**
     * 公司Id，不用传递 farmId 必须
     * @return
     */
    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * @return 批次
     */
    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }


    /**
     * 不是   null或者” ”某一则为  catchId
     * @return 栋舍id
     */
    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * 不是   null或者” ”某一则为  catchId
     * @return 单元id
     */
    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
