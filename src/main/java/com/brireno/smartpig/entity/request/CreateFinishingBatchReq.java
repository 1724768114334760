/*
 * Describes a new finishing batch by its code, business date, farm, house and unit, sex, and age
 * in days, plus three boolean flags. All values pass through the accessors unchanged.
 */
package com.brireno.smartpig.entity.request;

public class CreateFinishingBatchReq {

    /**
     * This is a primitive int, so an unset age reads as 0 and cannot be told apart from an
     * explicit age of zero days.
     */
    private int ageDays;
    private String batchCode;
    private String bizDate;
    private String farmId;
    private String houseId;
    /**
     * The three boolean flags are primitives that stay false until set, and their getters use the
     * is prefix that Java bean conventions give boolean properties.
     */
    private boolean needCallEbs;
    private boolean needCreateBatchInDB;
    /**
     * Sex is a free string, and no set of allowed values is checked here.
     */
    private String sex;
    private String unitId;
    private boolean backcrossFlag;

    public int getAgeDays() {
        return ageDays;
    }

    public void setAgeDays(int ageDays) {
        this.ageDays = ageDays;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBizDate() {
        return bizDate;
    }

    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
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

    public boolean isNeedCallEbs() {
        return needCallEbs;
    }

    public void setNeedCallEbs(boolean needCallEbs) {
        this.needCallEbs = needCallEbs;
    }

    public boolean isNeedCreateBatchInDB() {
        return needCreateBatchInDB;
    }

    public void setNeedCreateBatchInDB(boolean needCreateBatchInDB) {
        this.needCreateBatchInDB = needCreateBatchInDB;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public boolean isBackcrossFlag() {
        return backcrossFlag;
    }

    public void setBackcrossFlag(boolean backcrossFlag) {
        this.backcrossFlag = backcrossFlag;
    }
}
