/*
 * Holds a batch code, farm, house, unit and two type values for a paged pig lookup. Unlike the
 * PageRequest subclasses, it declares its own page and pageSize ints, which read 0 when not set.
 */
package com.brireno.smartpig.entity.request;

public class QueryPigReq {
    private String batchCode;
    private String farmId;
    private String houseId;
    private String unitId;
    private int page;
    private int pageSize;
    //批选
    private String pigTypeList;

    /**
     * Like pigTypeList, this is a single String rather than a collection.
     */
    private String batchTypeList;

    public QueryPigReq() {

    }

    /**
     * Sets only the four location fields, in the order batchCode, farmId, houseId, unitId. Both
     * type values stay null and page and pageSize stay 0 until their setters run. Example: new
     * QueryPigReq("B1", "F1", null, null) leaves house and unit null.
     */
    public QueryPigReq(String batchCode, String farmId, String houseId, String unitId) {
        this.batchCode = batchCode;
        this.farmId = farmId;
        this.houseId = houseId;
        this.unitId = unitId;
    }

    public String getPigTypeList() {
        return pigTypeList;
    }

    public void setPigTypeList(String pigTypeList) {
        this.pigTypeList = pigTypeList;
    }

    public String getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(String batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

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
}
