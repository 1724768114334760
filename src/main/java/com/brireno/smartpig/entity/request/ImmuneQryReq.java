/*
 * Collects batch, house, farm and immnueDetailId strings, an immune type, a pigBigType, a Date, a
 * batch type list and paging numbers for one paged query, each set through its own setter.
 */
package com.brireno.smartpig.entity.request;

import java.util.Date;
import java.util.List;

public class ImmuneQryReq {
    private String batchId;
    private String houseId;
    private String immnueDetailId;
    private String immuneType;
    /**
     * immnueDate is a mutable java.util.Date stored by reference, so changing the caller's Date
     * object afterwards changes this request too.
     */
    private Date immnueDate;
    private String pigBigType;
    /**
     * The batch type list is also stored by reference, not copied.
     */
    private List<String> batchTypeList;
    /**
     * page and pageSize default to 0 when their setters are skipped.
     */
    private int page;
    private int pageSize;
    private String farmId;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setImmnueDetailId(String immnueDetailId) {
        this.immnueDetailId = immnueDetailId;
    }

    public void setImmuneType(String immuneType) {
        this.immuneType = immuneType;
    }

    public void setImmnueDate(Date immnueDate) {
        this.immnueDate = immnueDate;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}
