/*
 * Plain holder, with no Parcelable support, for a submission. It carries weights, a special-cull
 * flag, cull-plan identifiers, a deviation reason and remark, and per-animal detail maps. It also
 * carries selection criteria: farm, batch, ear tag, age range, house and unit ids, and included
 * and excluded tags. All fields are set and read through plain accessors that store and return
 * references as given; nothing is validated or derived here.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;
import java.util.Map;

public class DifOutBoarSubmitReq {


    /**
     *平均体重
     */
    private String avgWeight;

    /**
     *总体重
     */
    private String totalWeight;
    /**
     * Primitive flag that stays false until set; isSpecialCull is its getter.
     */
    private boolean specialCull;

    /**
     *淘汰计划信息
     */
    String outPlanId;
    String outPlanNo;
    /**
     * The quantity is held as a string, like the weights, not as a number.
     */
    String outPlanQuantity;
    String deviantReasonId;
    String deviantRemark;

    public String getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(String avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public boolean isSpecialCull() {
        return specialCull;
    }

    public void setSpecialCull(boolean specialCull) {
        this.specialCull = specialCull;
    }

    public String getOutPlanId() {
        return outPlanId;
    }

    public void setOutPlanId(String outPlanId) {
        this.outPlanId = outPlanId;
    }

    public String getOutPlanNo() {
        return outPlanNo;
    }

    public void setOutPlanNo(String outPlanNo) {
        this.outPlanNo = outPlanNo;
    }

    public String getOutPlanQuantity() {
        return outPlanQuantity;
    }

    public void setOutPlanQuantity(String outPlanQuantity) {
        this.outPlanQuantity = outPlanQuantity;
    }

    public String getDeviantReasonId() {
        return deviantReasonId;
    }

    public void setDeviantReasonId(String deviantReasonId) {
        this.deviantReasonId = deviantReasonId;
    }

    public String getDeviantRemark() {
        return deviantRemark;
    }

    public void setDeviantRemark(String deviantRemark) {
        this.deviantRemark = deviantRemark;
    }

    /**
     * animalItems
     */
    private List<Map<String, Object>> animalItems;
    /**
     * batchID
     */
    private String batchID;
    /**
     * companyId
     */
    private String companyId;
    /**
     * earnock
     */
    private String earnock;

    /**
     * Boxed, so null can mean unset, unlike the primitive age-day bounds below, which default to
     * 0.
     */
    private Integer unqualifiedFlag;



    /**
     * enterDate
     */
    private String enterDate;
    /**
     * eventType
     */
    private String eventType;
    /**
     * farmId
     */
    private String farmId;
    /**
     * page
     */
    private int page;
    /**
     * pageSize
     */
    private int pageSize;
    /**
     * pigtype
     */
    private String pigtype;
    /**
     * status
     */
    private String status;

    /**
     * type
     */
    private String type;
    /*
    *最小日龄
     */
    private int beginAgeDay;
    /*
    *最大日龄
     */
    private int endAgeDay;
    /**
     * 新接收的耳标
     */
    private List<String> addNewAnimalIds;

    /**
     * 排除耳标
     */
    private List<String> excludeAnimalIds;
    /**
     * houseIDs
     */
    private List<String> houseIDs;
    /**
     * unitIDs
     */
    private List<String> unitIDs;


    /**
     * toFarmId
     */
    private String toFarmId;

    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    /**
     * Each animal entry is a loosely typed map from names to Object values. This class fixes
     * neither the keys nor the value types.
     */
    public List<Map<String, Object>> getAnimalItems() {
        return animalItems;
    }

    public void setAnimalItems(List<Map<String, Object>> animalItems) {
        this.animalItems = animalItems;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String batchID) {
        this.batchID = batchID;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPigtype() {
        return pigtype;
    }

    public void setPigtype(String pigtype) {
        this.pigtype = pigtype;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToFarmId() {
        return toFarmId;
    }

    public void setToFarmId(String toFarmId) {
        this.toFarmId = toFarmId;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



    /**
     * beginAgeDay and endAgeDay are primitive ints here, so an unset bound reads as 0. Nothing
     * checks that the begin value does not exceed the end value.
     */
    public int getBeginAgeDay() {
        return beginAgeDay;
    }

    public void setBeginAgeDay(int beginAgeDay) {
        this.beginAgeDay = beginAgeDay;
    }

    public int getEndAgeDay() {
        return endAgeDay;
    }

    public void setEndAgeDay(int endAgeDay) {
        this.endAgeDay = endAgeDay;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * request.
     */
    public List<String> getAddNewAnimalIds() {
        return addNewAnimalIds;
    }

    public void setAddNewAnimalIds(List<String> addNewAnimalIds) {
        this.addNewAnimalIds = addNewAnimalIds;
    }

    public List<String> getExcludeAnimalIds() {
        return excludeAnimalIds;
    }

    public void setExcludeAnimalIds(List<String> excludeAnimalIds) {
        this.excludeAnimalIds = excludeAnimalIds;
    }

    public List<String> getHouseIDs() {
        return houseIDs;
    }

    public void setHouseIDs(List<String> houseIDs) {
        this.houseIDs = houseIDs;
    }

    public List<String> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(List<String> unitIDs) {
        this.unitIDs = unitIDs;
    }
}
