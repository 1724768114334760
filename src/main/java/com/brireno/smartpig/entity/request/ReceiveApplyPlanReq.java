/*
 * Holds the fields of one request to plan a material receipt, filled through setters and read back
 * through getters, with no validation or derived values. Every field starts as null, and every
 * setter stores the given value as is, so an unset field stays null until a caller assigns it.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

/**
 * 功能描述: 申请领用请求对象 <br>
 */

public class ReceiveApplyPlanReq {

    /**
     * 申请原因
     */
    private String applyReason;
    private String companyId;
    /**
     * Declared as ArrayList rather than List, so callers must supply an ArrayList. The getter
     * hands back the same list object the setter stored, so changes made through it show in this
     * request.
     */
    private ArrayList<ReceiveApplyPlanDetailReq> detailList;
    /**
     * 紧急其他原因描述
     */
    private String emerOtherReasonContent;
    /**
     * 紧急原因
     */
    private String emerReasonId;
    /**
     * 农场主键ID
     */
    private String farmId;
    /**
     * 物资名称Id
     */
    private String materialTypeId;
    /**
     * 物资名称
     */
    private String materialTypeName;
    /**
     * 预计领用日期
     */
    private String predictDate;
    /**
     * 申请类型
     */
    private String type;

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public ArrayList<ReceiveApplyPlanDetailReq> getDetailList() {
        return detailList;
    }

    public void setDetailList(ArrayList<ReceiveApplyPlanDetailReq> detailList) {
        this.detailList = detailList;
    }

    public String getEmerOtherReasonContent() {
        return emerOtherReasonContent;
    }

    public void setEmerOtherReasonContent(String emerOtherReasonContent) {
        this.emerOtherReasonContent = emerOtherReasonContent;
    }

    public String getEmerReasonId() {
        return emerReasonId;
    }

    public void setEmerReasonId(String emerReasonId) {
        this.emerReasonId = emerReasonId;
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

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    /**
     * Kept as a String, so no date parsing or format check happens here; whatever text the caller
     * sets is what is read back.
     */
    public String getPredictDate() {
        return predictDate;
    }

    public void setPredictDate(String predictDate) {
        this.predictDate = predictDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
