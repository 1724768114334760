/*
 * Bundles the filters of a paged batch query: batch code, house, unit, sex, company and farm, plus
 * a flag on quantity; every setter stores its value unchanged.
 */
package com.brireno.smartpig.entity.request;

public class TransBreedBatchQueryReq {
    private String batchCode;
    /**
     * This is a primitive boolean, so it reads false unless setGtQuantity(true) is called, and it
     * cannot be left unset.
     */
    private boolean gtQuantity;
    private String houseId;
    private int page;
    private int pageSize;
    private String unitId;
    private String sex;
    private String companyId;
    private String farmId;

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setGtQuantity(boolean gtQuantity) {
        this.gtQuantity = gtQuantity;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}
