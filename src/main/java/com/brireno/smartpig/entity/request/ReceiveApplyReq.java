/*
 * Carries the values of a receiving-application request: company, farm, material type, a date, a
 * frequency and a list of statuses. Each is set and read through plain accessors with no checks.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;
import java.util.Date;

/**
 * 功能描述: 领用申请请求实体类 <br>
 */

public class ReceiveApplyReq {

    /**
     * 公司id
     */
    private String companyId;
    /**
     * 领用时间
     */
    private Date receiveApplyDate;
    /**
     * 农场id
     */
    private String farmId;
    /**
     * 材料类型id
     */
    private String materialTypeId;
    /**
     * 领用频率
     */
    private Integer frequency;
    /**
     * 申请状态
     */
    private ArrayList<String> statusList;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Returns the stored Date object itself; java.util.Date is mutable, so a caller that changes
     * it also changes this request.
     */
    public Date getReceiveApplyDate() {
        return receiveApplyDate;
    }

    public void setReceiveApplyDate(Date receiveApplyDate) {
        this.receiveApplyDate = receiveApplyDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getMaterialTypeId() {
        return materialTypeId;
    }

    public void setMaterialTypeId(String materialTypeId) {
        this.materialTypeId = materialTypeId;
    }

    /**
     * Boxed Integer, so it is null when never set; assigning that result to an int throws a
     * NullPointerException.
     */
    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public ArrayList<String> getStatusList() {
        return statusList;
    }

    public void setStatusList(ArrayList<String> statusList) {
        this.statusList = statusList;
    }
}
