/*
 * Paged query over material narrowed by material batch, material type, house and farm. Page and
 * pageSize stay 0 until set, and their setters accept any int.
 */
package com.brireno.smartpig.entity.request;

public class SemecScrapReq {
    private String materialBatch;
    private String materialType;
    private int page;
    private int pageSize;
    private String houseId;
    private String farmId;

    public void setMaterialBatch(String materialBatch) {
        this.materialBatch = materialBatch;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}
