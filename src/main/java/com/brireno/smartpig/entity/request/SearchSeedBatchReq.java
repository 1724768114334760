/*
 * Carries the filter values for a batch report query about introduced stock as a plain mutable
 * bean: each private field has a getter and a setter that store or return the value unchanged,
 * with no validation, defaults or checks between fields. The two primitive booleans start false,
 * while the Boolean, Integer, String and List fields start null. A reader can therefore tell an
 * unset wrapper filter from an explicit false or zero, but cannot do so for gtQuantity or
 * needBatchLeader.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

/**
 * 引种 批次报表 查询请求类
 *
 */

public class SearchSeedBatchReq {

    /**
     * 批次id
     */
    private String batchId;

    /**
     * 批次状态
     */
    private String status;
    /**
     * 批次类型
     */
    private String batchType;

    /**
     * Farm identifier, with no comment of its own; kept as a String like the other ids here and
     * not checked for blank or null.
     */
    private String farmId;
    /**
     * 模糊批次号
     */
    private String fuzzyBatchCode;
    /**
     * 引种是否可以大于总量
     */
    private boolean gtQuantity;
    /**
     * 性别
     */
    private String sex;
    /**
     * 批次类型
     */
    private List<String> batchTypeList;
    /**
     * 猪只类型
     */
    private String pigType;
    /**
     * 未剔除筛选
     */
    private Integer unqualifiedFlag;
    /**
     * 批次id集合
     */
    private List<String> batchIdList;
    //保育转育肥筛选
    private Boolean nurseToFinishFlag;
    /**
     * 个人养殖筛选
     */
    private Boolean personalBredFlag;
    /**
     * 批次查询是否带上批次负责人
     */
    private boolean needBatchLeader;

    /**
     * Returns the wrapper Boolean, so null means the filter was not set; for a Boolean wrapper the
     * JavaBean getter needs the get prefix rather than is.
     */
    public Boolean getPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(Boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFuzzyBatchCode() {
        return fuzzyBatchCode;
    }

    public void setFuzzyBatchCode(String fuzzyBatchCode) {
        this.fuzzyBatchCode = fuzzyBatchCode;
    }

    /**
     * Primitive boolean, so an unset request reads as false here and there is no way to express
     * that the value was not given.
     */
    public boolean isGtQuantity() {
        return gtQuantity;
    }

    public void setGtQuantity(boolean gtQuantity) {
        this.gtQuantity = gtQuantity;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<String> getBatchTypeList() {
        return batchTypeList;
    }

    /**
     * Stores the caller's list reference, not a copy, and does not reconcile it with the single
     * batchType value, so both can be set at once.
     */
    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    public List<String> getBatchIdList() {
        return batchIdList;
    }

    public void setBatchIdList(List<String> batchIdList) {
        this.batchIdList = batchIdList;
    }

    public Boolean getNurseToFinishFlag() {
        return nurseToFinishFlag;
    }

    public void setNurseToFinishFlag(Boolean nurseToFinishFlag) {
        this.nurseToFinishFlag = nurseToFinishFlag;
    }

    public boolean isNeedBatchLeader() {
        return needBatchLeader;
    }

    public void setNeedBatchLeader(boolean needBatchLeader) {
        this.needBatchLeader = needBatchLeader;
    }
}
