/*
 * Extends PageRequest, so whatever that class carries travels with these herd-lookup filters. The
 * filters here are batch code or id, farm, house, units, a filter date, pig type as one value and
 * as a list, batch types and a quantity flag. Each accessor stores or returns its field without
 * checks.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

import java.util.List;

/**
 * 三级查询请求参数
 */
public class SalePigHerdsExReq extends PageRequest{

    private String batchCode;//批次
    private String batchId;
    private String farmId;
    /**
     * Primitive boolean, default false; its getter is isGtQuantity, so bean-property tools name it
     * gtQuantity.
     */
    private boolean gtQuantity;
    private String herdDate;//筛选日期
    private String houseId;//栋舍
    /**
     * pigType and pigTypeList are independent; setting one does not change or clear the other.
     */
    private String pigType;//猪类
    private List<String> pigTypeList;
    /**
     * unitIdList and batchTypeList, like pigTypeList, are kept by reference and are null until
     * set.
     */
    private List<String> unitIdList;//单元
    private List<String> batchTypeList;//批次类型

    public List<String> getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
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

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public boolean isGtQuantity() {
        return gtQuantity;
    }

    public void setGtQuantity(boolean gtQuantity) {
        this.gtQuantity = gtQuantity;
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

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public List<String> getPigTypeList() {
        return pigTypeList;
    }

    public void setPigTypeList(List<String> pigTypeList) {
        this.pigTypeList = pigTypeList;
    }

    public List<String> getUnitIdList() {
        return unitIdList;
    }

    public void setUnitIdList(List<String> unitIdList) {
        this.unitIdList = unitIdList;
    }
}
