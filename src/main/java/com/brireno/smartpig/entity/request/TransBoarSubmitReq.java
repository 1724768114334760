/*
 * Carries everything a group transfer submission sends: the animals being moved, source and target
 * farm, batch, house, unit and house type, event and age day ranges, paging and sort values,
 * exclusion lists, batch weights and batch leaders. All accessors store or return values unchanged
 * except the two event day getters, which map an unset value to 0. Collections are kept by
 * reference, so a caller that changes a list after setting it changes what this request holds. The
 * primitive fields keepBatch, page and pageSize start as false and 0.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description  转群提交请求类
 *
 */
public class TransBoarSubmitReq {

    /**
     * Each animal is a String-to-String map rather than a typed object, so the keys are not
     * checked here and a missing key just reads null from the map.
     */
    private List<Map<String, String>> animalItems;

    /**
     * A second farm id alongside farmId and toFarmId; the three are independent and nothing here
     * keeps them consistent.
     */
    private String spPigFarmId;

    /**
     * The capital ID makes the bean property batchID, unlike toBatchId; houseIDs and unitIDs
     * follow the same pattern.
     */
    private String batchID;

    private String breedTypeId;
    private String companyId;
    private String earnock;
    private String enterDate;
    /**
     * Kept as Integer, so it is null until a setter runs; eventStartDay works the same way.
     */
    private Integer eventEndDay;
    private Integer eventStartDay;
    private String eventType;
    private String farmId;
    /**
     * Primitive boolean, so omitting it means false rather than unset.
     */
    private boolean keepBatch;
    private String orderByRule;
    private String orderByType;
    private int page;
    private int pageSize;
    private String pigtype;
    private String sourceTypeUid;
    private String status;
    private String strainTypeId;
    private String tenantId;
    private String toBatchCode;
    private String toBatchId;
    private String toFarmId;
    private String toHouseId;
    private String toHouseTypeId;
    private String toUnitId;
    private String transferType;
    private String type;
    /**
     * Both ends of the age range are Integer and returned as they are, unlike the event day range,
     * so an unset bound is null and callers must check before unboxing.
     */
    private Integer beginAgeDay;  // 最小日龄
    private Integer endAgeDay;  // 最大日龄

    private List<String> addNewAnimalIds;
    private List<String> excludeAnimalIds;
    private List<Integer> fpars;
    private List<String> houseIDs;
    private List<String> notUsePigType;
    private List<String> notUseStatus;
    private List<String> unitIDs;
    /**
     * Same kind of Integer flag as in SearchSeedBatchReq, null until set.
     */
    private Integer unqualifiedFlag;
    /**
     * The two weights are separate Double wrappers: nothing here derives avgWeight from
     * totalWeight or a head count, so each must be set on its own.
     */
    private Double avgWeight; //批次平均重量
    private Double totalWeight;   //批次总重量
    private String reserveSegment;//自留段
    /**
     * Declared as ArrayList, so a caller holding only a List, for example one from List.of, must
     * copy it into an ArrayList before calling the setter.
     */
    private ArrayList<BatchRelLeaderItemReq> batchLeaders;  // 批次负责人 -- 可为空

    public List<Map<String, String>> getAnimalItems() {
        return animalItems;
    }

    public void setAnimalItems(List<Map<String, String>> animalItems) {
        this.animalItems = animalItems;
    }

    public String getSpPigFarmId() {
        return spPigFarmId;
    }

    public void setSpPigFarmId(String spPigFarmId) {
        this.spPigFarmId = spPigFarmId;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String batchID) {
        this.batchID = batchID;
    }

    public String getBreedTypeId() {
        return breedTypeId;
    }

    public void setBreedTypeId(String breedTypeId) {
        this.breedTypeId = breedTypeId;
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

    // 未设置时返回0
    public int getEventEndDay() {
        // For example, never calling setEventEndDay gives 0 and setEventEndDay(30) gives 30, so an
        // unset value and an explicit 0 look the same to callers.
        return eventEndDay == null ? 0 : eventEndDay;
    }

    /**
     * Takes a primitive int, so the value is boxed on store, a set field never goes back to null,
     * and the bean property type is int.
     */
    public void setEventEndDay(int eventEndDay) {
        this.eventEndDay = eventEndDay;
    }

    // 未设置时返回0
    public int getEventStartDay() {
        // Same null-to-0 mapping as getEventEndDay; with start 5 and end never set this returns 5
        // while the end reads 0, because this class does not keep start at or below end.
        return eventStartDay == null ? 0 : eventStartDay;
    }

    public void setEventStartDay(int eventStartDay) {
        this.eventStartDay = eventStartDay;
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

    public boolean isKeepBatch() {
        return keepBatch;
    }

    public void setKeepBatch(boolean keepBatch) {
        this.keepBatch = keepBatch;
    }

    public String getOrderByRule() {
        return orderByRule;
    }

    public void setOrderByRule(String orderByRule) {
        this.orderByRule = orderByRule;
    }

    public String getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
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

    /**
     * The lowercase t makes the bean property pigtype, not pigType as in the other request
     * classes.
     */
    public String getPigtype() {
        return pigtype;
    }

    public void setPigtype(String pigtype) {
        this.pigtype = pigtype;
    }

    public String getSourceTypeUid() {
        return sourceTypeUid;
    }

    public void setSourceTypeUid(String sourceTypeUid) {
        this.sourceTypeUid = sourceTypeUid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStrainTypeId() {
        return strainTypeId;
    }

    public void setStrainTypeId(String strainTypeId) {
        this.strainTypeId = strainTypeId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getToBatchCode() {
        return toBatchCode;
    }

    public void setToBatchCode(String toBatchCode) {
        this.toBatchCode = toBatchCode;
    }

    public String getToBatchId() {
        return toBatchId;
    }

    public void setToBatchId(String toBatchId) {
        this.toBatchId = toBatchId;
    }

    public String getToFarmId() {
        return toFarmId;
    }

    public void setToFarmId(String toFarmId) {
        this.toFarmId = toFarmId;
    }

    public String getToHouseId() {
        return toHouseId;
    }

    public void setToHouseId(String toHouseId) {
        this.toHouseId = toHouseId;
    }

    public String getToHouseTypeId() {
        return toHouseTypeId;
    }

    public void setToHouseTypeId(String toHouseTypeId) {
        this.toHouseTypeId = toHouseTypeId;
    }

    public String getToUnitId() {
        return toUnitId;
    }

    public void setToUnitId(String toUnitId) {
        this.toUnitId = toUnitId;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getBeginAgeDay() {
        return beginAgeDay;
    }

    public void setBeginAgeDay(Integer beginAgeDay) {
        this.beginAgeDay = beginAgeDay;
    }

    public Integer getEndAgeDay() {
        return endAgeDay;
    }

    public void setEndAgeDay(Integer endAgeDay) {
        this.endAgeDay = endAgeDay;
    }

    public List<String> getAddNewAnimalIds() {
        return addNewAnimalIds;
    }

    /**
     * Keeps the caller's list itself; the parameter's spelling does not affect the bean property,
     * which comes from the method names.
     */
    public void setAddNewAnimalIds(List<String> addnewAnimalIds) {
        this.addNewAnimalIds = addnewAnimalIds;
    }

    public List<String> getExcludeAnimalIds() {
        return excludeAnimalIds;
    }

    public void setExcludeAnimalIds(List<String> excludeAnimalIds) {
        this.excludeAnimalIds = excludeAnimalIds;
    }

    public List<Integer> getFpars() {
        return fpars;
    }

    public void setFpars(List<Integer> fpars) {
        this.fpars = fpars;
    }

    public List<String> getHouseIDs() {
        return houseIDs;
    }

    public void setHouseIDs(List<String> houseIDs) {
        this.houseIDs = houseIDs;
    }

    public List<String> getNotUsePigType() {
        return notUsePigType;
    }

    public void setNotUsePigType(List<String> notUsePigType) {
        this.notUsePigType = notUsePigType;
    }

    /**
     * notUsePigType and notUseStatus hold exclusion values as Strings, stored as given with no
     * overlap check against pigtype or status.
     */
    public List<String> getNotUseStatus() {
        return notUseStatus;
    }

    public void setNotUseStatus(List<String> notUseStatus) {
        this.notUseStatus = notUseStatus;
    }

    public List<String> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(List<String> unitIDs) {
        this.unitIDs = unitIDs;
    }

    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    public Double getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(Double avgWeight) {
        this.avgWeight = avgWeight;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getReserveSegment() {
        return reserveSegment;
    }

    public void setReserveSegment(String reserveSegment) {
        this.reserveSegment = reserveSegment;
    }

    /**
     * Returns the stored ArrayList itself, or null when no leaders were set.
     */
    public ArrayList<BatchRelLeaderItemReq> getBatchLeaders() {
        return batchLeaders;
    }

    public void setBatchLeaders(ArrayList<BatchRelLeaderItemReq> batchLeaders) {
        this.batchLeaders = batchLeaders;
    }
}
