/*
 * Paged request parameters for piglet transfer information. It combines PageRequest's paging
 * fields with filters for transfer type, batch, house, pen, an id and the transfer record id.
 * Every filter is a String that stays null until set.
 */
package com.brireno.smartpig.entity.pigletManageReq;

import com.brireno.smartpig.entity.PageRequest;

public class CrossPigletsInfosPageReq extends PageRequest {


    /**
     * Free-form string; no allowed values are defined or checked in this class.
     */
    private String transferType;
    private String batchId;
    private String houseId;
    /**
     * Separate from transferMainId; nothing in this class links the two or requires either one.
     */
    private String uid;
    private String transferMainId;  //调栏id
    private String unitId;//栏舍id

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTransferMainId() {
        return transferMainId;
    }

    public void setTransferMainId(String transferMainId) {
        this.transferMainId = transferMainId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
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
}
