/*
 * Carries the body for submitting a transfer of pigs. It holds the source batch, farm, house and
 * unit; the target batch, farm, house, house type and unit; the age range and entry date; breed
 * and strain; the total weight; the feeders attached to the batch; and lists of pig ids to add or
 * exclude. It is a plain holder: each field has one getter and one setter that store and return
 * the value as is, with no checks, copies or derived fields. It does not implement Parcelable, so
 * it cannot be written to a Parcel as it stands.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;
import java.util.List;

/**
 * Three separate fields describe the kind of pig: type, pigType and status. Each has its own
 * accessor pair, and setting one does not touch the others, so a caller must set whichever one the
 * receiver reads.
 */
public class TransBreedSubmitReq {
    /**
     * 批次ID
     */
    private String batchId;
    /**
     * 初期日龄
     */
    private int beginBatchAge;
    /**
     * 品种类型ID
     */
    private String breedTypeId;
    /**公司id*/
    private String companyId;
    /**结束日龄*/
    private int endBatchAge;
    /**进场日期*/
    private String enterDate;
    /**
     * 事件类型--转群
     */
    private String eventType;
    /**
     * 转出猪场ID
     */
    private String farmId;
    /**栋舍id*/
    private String houseId;
    /**
     * 栋舍的类型Id
     */
    private String houseTypeId;
    /**猪的性别*/
    private String sex;
    /**来源类型,字典中取*/
    private String sourceTypeUid;
    /**供方猪场ID */
    private String spPigFarmId;
    /**品系类型ID */
    private String strainTypeId;
    /** 租户ID */
    private String tenantId;
    /**
     * 转入的批次code
     */
    private String toBatchCode;
    /**
     * 转入的批次id
     */
    private String toBatchId;
    /**
     * 转入猪场ID
     */
    private String toFarmId;
    /**
     * 转入的栋舍id
     */
    private String toHouseId;
    /**
     * 转入栋舍的类型Id
     */
    private String toHouseTypeId;
    /**
     * 转入单元ID
     */
    private String toUnitId;
    /**
     * 总重量
     */
    private double totalWeight;
    /**
     * 猪类型 种猪、育肥猪、后备猪
     */
    private String type;
    /**单元Id*/
    private String unitId;
    /**
     * 需要单独转群的猪Id
     */
    private List<String> addNewAnimalIds;
    /**
     * 排除（不转群）的猪Id
     */
    private List<String> excludeAnimalIds;
    /**
     * 0为不合格，1位合格
     */
    private Integer unqualifiedFlag;
    /**储备分段*/
    private String reserveSegment;

    /**
     * 挂靠饲养人员
     */
    private ArrayList<BatchRelLeaderItemReq> batchLeaders;

    /**
     * 是否个人饲养
     */
    private boolean personalBredFlag;

    /**饲养类型：种公猪、后备猪、种母猪**/
    private String pigType;

    /**猪状态：种猪、育肥猪、后备猪**/
    private String status;


    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * The age bounds are primitive ints and read 0 when unset; nothing here checks that
     * beginBatchAge does not exceed endBatchAge.
     */
    public int getBeginBatchAge() {
        return beginBatchAge;
    }

    public void setBeginBatchAge(int beginBatchAge) {
        this.beginBatchAge = beginBatchAge;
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

    public int getEndBatchAge() {
        return endBatchAge;
    }

    public void setEndBatchAge(int endBatchAge) {
        this.endBatchAge = endBatchAge;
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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSourceTypeUid() {
        return sourceTypeUid;
    }

    public void setSourceTypeUid(String sourceTypeUid) {
        this.sourceTypeUid = sourceTypeUid;
    }

    public String getSpPigFarmId() {
        return spPigFarmId;
    }

    public void setSpPigFarmId(String spPigFarmId) {
        this.spPigFarmId = spPigFarmId;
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

    /**
     * totalWeight is a primitive double, so an unset value reads 0.0 and cannot be told apart from
     * a real weight of zero.
     */
    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Both id lists are kept by reference: the setter stores the caller's list itself, so later
     * edits to that list show in the request, and a null list stays null.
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

    /**
     * unqualifiedFlag is a boxed Integer, so besides 0 and 1 it can be null when it was never set;
     * unboxing that null into an int throws a NullPointerException.
     */
    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    public String getReserveSegment() {
        return reserveSegment;
    }

    public void setReserveSegment(String reserveSegment) {
        this.reserveSegment = reserveSegment;
    }

    /**
     * batchLeaders is declared as ArrayList rather than List, so a caller must pass an ArrayList,
     * and the list is stored as given.
     */
    public ArrayList<BatchRelLeaderItemReq> getBatchLeaders() {
        return batchLeaders;
    }

    public void setBatchLeaders(ArrayList<BatchRelLeaderItemReq> batchLeaders) {
        this.batchLeaders = batchLeaders;
    }

    /**
     * personalBredFlag is a primitive boolean and reads false until it is set, so leaving it unset
     * sends the same value as setting it to false.
     */
    public boolean isPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }

    /**
     * pigType, type and status are three separate fields; this accessor pair reads and writes only
     * pigType.
     */
    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
