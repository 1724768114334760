/*
 * Holds the filters for a sale batch lookup: batch code, farm id, a reserve segment value and a
 * list of batch types. Each is set and returned as is.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

/**
 * 卖猪批次三级查询参数
 */
public class SalePigBatchQueryReq {

    private String batchCode;
    private String farmId;
    private String reserveSegment;
    /**
     * The list is stored by reference; a null list and an empty list stay distinct values here.
     */
    private List<String> batchTypeList;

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

    public List<String> getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public String getReserveSegment() {
        return reserveSegment;
    }

    public void setReserveSegment(String reserveSegment) {
        this.reserveSegment = reserveSegment;
    }
}
