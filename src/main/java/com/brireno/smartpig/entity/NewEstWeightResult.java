/*
 * Despite the Result suffix, a write-only holder of query inputs: batch type and unit id lists,
 * page and page size, house, batch and farm ids and a herdDate string. Setters store list
 * references as given, and no getter reads anything back.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class NewEstWeightResult {
    private List<String> batchTypeList;
    /**
     * page and pageSize are primitive ints, so unset values stay 0.
     */
    private int page;
    private int pageSize;
    private String houseId;
    private List<String> unitIdList;
    private String herdDate;
    private String farmId;
    private String batchId;

    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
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

    public void setUnitIdList(List<String> unitIdList) {
        this.unitIdList = unitIdList;
    }

    public void setHerdDate(String herdDate) {
        this.herdDate = herdDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
