/*
 * Write-only request object built through setters. It carries one gestation entry (date, animal,
 * earnock, house, result, user, batch, company, an optional BUltrasoundDetailReq, times and
 * quantity) together with query fields for date ranges, uid, data permissions, farm and paging.
 * Nothing in the class reads the values back, so any field left unset stays null, or 0 for the two
 * paging ints.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.entity.request.BUltrasoundDetailReq;

import java.util.Date;

public class GestationReqEntity {
    /**
     * gestationDate is a java.util.Date, while ultrasoundDate, minMatDate, maxMatDate, beginDate
     * and endDate are Strings, so the caller formats those itself.
     */
    private Date gestationDate;
    private String animalId;
    private String earnock;
    private String houseId;
    private String gestationResult;
    private String gestationUserId;
    private String batchId;
    private String companyId;
    /**
     * bultrasoundDetailReq nests a separate request object and stays null unless set.
     */
    private BUltrasoundDetailReq bultrasoundDetailReq;
    /**
     * times and quantity are boxed Integers, so they stay null when unset instead of defaulting to
     * 0.
     */
    private Integer times;
    private Integer quantity;
    private String ultrasoundDate;
    private String minMatDate;
    private String maxMatDate;
    private String uid;
    private String dataPermissions;
    private String beginDate;
    private String endDate;
    private String farmId;
    /**
     * pageSize and page are primitive ints, so a request that never sets them holds 0 for both.
     */
    private int pageSize;
    private int page;

    public void setGestationDate(Date gestationDate) {
        this.gestationDate = gestationDate;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setGestationResult(String gestationResult) {
        this.gestationResult = gestationResult;
    }

    public void setGestationUserId(String gestationUserId) {
        this.gestationUserId = gestationUserId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setBultrasoundDetailReq(BUltrasoundDetailReq bultrasoundDetailReq) {
        this.bultrasoundDetailReq = bultrasoundDetailReq;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setUltrasoundDate(String ultrasoundDate) {
        this.ultrasoundDate = ultrasoundDate;
    }

    public void setMinMatDate(String minMatDate) {
        this.minMatDate = minMatDate;
    }

    public void setMaxMatDate(String maxMatDate) {
        this.maxMatDate = maxMatDate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
