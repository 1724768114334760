/*
 * Groups one batch's code, id and age in days with the house-level herd summaries that belong to
 * it. The houseUnitHerdsInfoList entries are Parcelable HouseUnitHerdsInfo objects, but this class
 * itself is not Parcelable. Its setter stores the caller's list reference. ageDay is a primitive
 * int and reads 0 until set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ImmuneBatchHerdsItem {

    /**
     * ageDay : 10
     * batchCode : 4
     * batchId : 1d4a759d20cf322928f87c4fde2be8d8
     */

    private int ageDay;
    private String batchCode;
    private String batchId;
    private List<HouseUnitHerdsInfo> houseUnitHerdsInfoList;

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public List<HouseUnitHerdsInfo> getHouseUnitHerdsInfoList() {
        return houseUnitHerdsInfoList;
    }

    public void setHouseUnitHerdsInfoList(List<HouseUnitHerdsInfo> houseUnitHerdsInfoList) {
        this.houseUnitHerdsInfoList = houseUnitHerdsInfoList;
    }

}
