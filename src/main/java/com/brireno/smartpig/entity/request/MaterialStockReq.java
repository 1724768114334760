/*
 * Collects company, farm, house, warehouse and batch ids, material, feed and warehouse types, a
 * materialNameOrCode search string and paging numbers for one paged stock query. Each field is set
 * independently, and unset ones keep Java defaults.
 */
package com.brireno.smartpig.entity.request;

public class MaterialStockReq {
    private String companyId;
    private String farmId;
    private String materialType;
    private String houseId;
    /**
     * warehouseId and warehouseType are separate fields; setting one leaves the other unchanged.
     */
    private String warehouseId;
    private String feedType;
    private String warehouseType;
    private String batchId;
    /**
     * page and pageSize are primitive ints and read as 0 if never set.
     */
    private int page;
    private int pageSize;
    /**
     * A single string is used for materialNameOrCode, so the caller passes one search term rather
     * than a separate name and code.
     */
    private String materialNameOrCode;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMaterialNameOrCode(String materialNameOrCode) {
        this.materialNameOrCode = materialNameOrCode;
    }
}
