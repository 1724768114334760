/*
 * Holds the filter for a paged list of earlier sale plan applications and extends PageRequest.
 * Every field is a String with a plain getter and setter, so the class does no parsing or
 * checking. The two creation-time bounds go on in whatever text form the caller sets, and any
 * field left unset stays null.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class SalePlanApplyHistoryReq extends PageRequest{
    //申请猪只类型
    private String applyPigType;
    //查询批次
    private String batchId;
    //查询批次模糊查询
    private String fuzzyBatchCode;
    //申请日期开始
    private String createTimeBegin;
    //申请日期结束
    private String createTimeEnd;
    //猪场
    private String farmId;

    public String getApplyPigType() {
        return applyPigType;
    }

    public void setApplyPigType(String applyPigType) {
        this.applyPigType = applyPigType;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getFuzzyBatchCode() {
        return fuzzyBatchCode;
    }

    public void setFuzzyBatchCode(String fuzzyBatchCode) {
        this.fuzzyBatchCode = fuzzyBatchCode;
    }

    /**
     * Nothing here checks that the begin bound comes before the end bound.
     */
    public String getCreateTimeBegin() {
        return createTimeBegin;
    }

    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}
