/*
 * Holds the values of one transfer confirmation as plain mutable fields, each exposed through a
 * getter and setter pair with no validation, conversion or defaults beyond Java's own. Lists are
 * stored and returned by reference. A caller who edits a list after setting it, or edits the list
 * a getter returns, therefore changes the request itself. Boxed Integer and Double fields stay
 * null until set, so a missing value can be told apart from zero. keepBatch is a primitive and
 * reads false until set.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PigTransferAnimalItem;

import java.util.ArrayList;

/**
 * Only the implicit no-argument constructor exists. A new instance starts with every reference
 * field null and keepBatch false, and is filled in through the setters alone.
 */
public class TransferConfirmReq {
    /**
     * One entry per animal. Nothing here keeps the size of this list equal to quantity.
     */
    private ArrayList<PigTransferAnimalItem> animalItems;

    /**
     * 配种方式
     */

    private String breedTypeId;

    private String companyId;

    /**
     * 入场日期
     */

    private String enterDate;
    private String farmId;
    private String handoverSecType;
    private String handoverType;
    /**
     * Primitive, so unlike the boxed fields it can never be null and reads false when never set.
     */
    private boolean keepBatch;

    /**
     * The launch, receive and other attachment lists are independent of one another, and each may
     * be null.
     */
    private ArrayList<String> launchAttachmentList;
    private String launchUserId;
    private String pigtype;
    /**
     * Boxed so that an unset count stays null rather than becoming 0.
     */
    private Integer quantity;
    private ArrayList<String> receiveAttachmentList;
    private String receiveUserId;
    private ArrayList<String> otherAttachmentList;

    /**
     * 平均体重
     */
    private Double avgWeight;

    /**
     * 总体重
     */
    private Double totalWeight;

    /**
     * 	预留断奶期
     */
    private String reserveSegment;

    private String sourceTypeUid;

    /**
     * Kept separately from farmId. Setting one never changes the other.
     */
    private String spPigFarmId;
    private String strainTypeId;
    private String toBatchCode;
    /**
     * Stored beside toBatchCode with no link between them. Each setter touches only its own field,
     * so the two can disagree.
     */
    private String toBatchId;
    private String toHouseId;
    private String toHouseTypeId;
    private String toUnitId;
    private String transferType;
    /**
     * Entries typed by BatchRelLeaderItemReq, stored exactly as the caller passes them. The list
     * may be null or empty.
     */
    private ArrayList<BatchRelLeaderItemReq> batchLeaders;

    private ArrayList<String> addNewAnimalIds;

    private String source;
    private String type;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * request.
     */
    public ArrayList<PigTransferAnimalItem> getAnimalItems() {
        return animalItems;
    }

    /**
     * Keeps the caller's list by reference. Passing null clears the field.
     */
    public void setAnimalItems(ArrayList<PigTransferAnimalItem> animalItems) {
        this.animalItems = animalItems;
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

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHandoverSecType() {
        return handoverSecType;
    }

    public void setHandoverSecType(String handoverSecType) {
        this.handoverSecType = handoverSecType;
    }

    public String getHandoverType() {
        return handoverType;
    }

    public void setHandoverType(String handoverType) {
        this.handoverType = handoverType;
    }

    /**
     * Named isKeepBatch, so bean-style accessors see a boolean property called keepBatch.
     */
    public boolean isKeepBatch() {
        return keepBatch;
    }

    public void setKeepBatch(boolean keepBatch) {
        this.keepBatch = keepBatch;
    }

    public ArrayList<String> getLaunchAttachmentList() {
        return launchAttachmentList;
    }

    public void setLaunchAttachmentList(ArrayList<String> launchAttachmentList) {
        this.launchAttachmentList = launchAttachmentList;
    }

    public String getLaunchUserId() {
        return launchUserId;
    }

    public void setLaunchUserId(String launchUserId) {
        this.launchUserId = launchUserId;
    }

    public String getPigtype() {
        return pigtype;
    }

    public void setPigtype(String pigtype) {
        this.pigtype = pigtype;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public ArrayList<String> getReceiveAttachmentList() {
        return receiveAttachmentList;
    }

    public void setReceiveAttachmentList(ArrayList<String> receiveAttachmentList) {
        this.receiveAttachmentList = receiveAttachmentList;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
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

    public ArrayList<String> getOtherAttachmentList() {
        return otherAttachmentList;
    }

    public void setOtherAttachmentList(ArrayList<String> otherAttachmentList) {
        this.otherAttachmentList = otherAttachmentList;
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

    public ArrayList<BatchRelLeaderItemReq> getBatchLeaders() {
        return batchLeaders;
    }

    public void setBatchLeaders(ArrayList<BatchRelLeaderItemReq> batchLeaders) {
        this.batchLeaders = batchLeaders;
    }

    public ArrayList<String> getAddNewAnimalIds() {
        return addNewAnimalIds;
    }

    /**
     * Like the other list setters, stores the reference as given, without copying or checking for
     * duplicate ids.
     */
    public void setAddNewAnimalIds(ArrayList<String> addNewAnimalIds) {
        this.addNewAnimalIds = addNewAnimalIds;
    }


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
