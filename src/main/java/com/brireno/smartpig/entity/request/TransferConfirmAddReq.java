/*
 * Carries the body for confirming a head-by-head transfer of pigs into a target. It holds the
 * per-pig event items; the target farm, batch, house, house type and unit; breed and strain; the
 * handover type and form; the sending and receiving users with their attachment lists; the head
 * count; and the total and average weight. It is a plain holder whose getters and setters store
 * and return each value as given, with no checks, copies or values computed from other fields.
 * Nothing links quantity to the size of animalItems or avgWeight to totalWeight, so the caller
 * must set each one.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PigTransferAnimalItem;

import java.util.ArrayList;

/**逐头转入接受猪信息*/
public class TransferConfirmAddReq {
    /**转群事件内容*/
    private ArrayList<PigTransferAnimalItem> animalItems;
    /**平均体重*/
    private Double avgWeight;
    /**挂靠饲养人员*/
    private ArrayList<BatchRelLeaderItemReq> batchLeaders;
    /**转群的目标品种*/
    private String breedTypeId;
    /**公司Id*/
    private String companyId;
    /**转群的目标进场日期*/
    private String enterDate;
    /**转群的目标项目场*/
    private String farmId;
    /**交接形式*/
    private String handoverSecType;
    /**交接类型*/
    private String handoverType;
    /**是否维持批次*/
    private boolean keepBatch;
    /**移交附件*/
    private ArrayList<String> launchAttachmentList;
    /**移交人员*/
    private String launchUserId;
    /**其他附件*/
    private ArrayList<String> otherAttachmentList;
    /**转群的猪类型*/
    private String pigType;
    /**转群的头数*/
    private Integer quantity;
    /**接收附件*/
    private ArrayList<String> receiveAttachmentList;
    /**接受人员*/
    private String receiveUserId;
    /**储备分段*/
    private String reserveSegment;
    /**种源类型UID*/
    private String sourceTypeUid;
    /**供方猪场ID*/
    private String spPigFarmId;
    /**转群的目标品系*/
    private String strainTypeId;
    /**转群的目标批次code*/
    private String toBatchCode;
    /**转群的目标批次ID*/
    private String toBatchId;
    /**转群的目标栋舍*/
    private String toHouseId;
    /**转群的目标栋舍类型*/
    private String toHouseTypeId;
    /**转群的目标单元*/
    private String toUnitId;
    /**总体重*/
    private Double totalWeight;
    /**转群类型*/
    private String transferType;

    /**
     * The item list is stored by reference, not copied, so edits to it after setting show in the
     * request, and it is null until set.
     */
    public ArrayList<PigTransferAnimalItem> getAnimalItems() {
        return animalItems;
    }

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

    /**
     * Written on one line, but it works like the other getters and returns handoverSecType as
     * stored.
     */
    public String getHandoverSecType() { return handoverSecType; }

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
     * keepBatch is a primitive boolean, so it reads false until it is set.
     */
    public boolean isKeepBatch() {
        return keepBatch;
    }

    public void setKeepBatch(boolean keepBatch) {
        this.keepBatch = keepBatch;
    }

    /**
     * All three attachment lists are ArrayList<String> kept as given; a list that was never set is
     * null, not empty.
     */
    public ArrayList<String> getLaunchAttachmentList() {
        return launchAttachmentList;
    }

    public void setLaunchAttachmentList(ArrayList<String> launchAttachmentList) {
        this.launchAttachmentList = launchAttachmentList;
    }

    /**
     * The sending and receiving users are separate ids, each null until set, and nothing here
     * requires them to differ.
     */
    public String getLaunchUserId() {
        return launchUserId;
    }

    public void setLaunchUserId(String launchUserId) {
        this.launchUserId = launchUserId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    /**
     * quantity is a boxed Integer and is null until set; unboxing it into an int while it is null
     * throws a NullPointerException.
     */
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

    /**
     * transferType is a free string; no value set here is checked against handoverType or the
     * other type fields.
     */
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

    /**
     * avgWeight and totalWeight are boxed Doubles, so either may be null, and neither is worked
     * out from the other. If a caller wants avgWeight to be 30.0 for a totalWeight of 120.0 over 4
     * pigs, it must set that value itself, because this class will not derive it.
     */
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
     * Takes an ArrayList of BatchRelLeaderItemReq and stores it as given, the same way as the
     * submit request does.
     */
    public ArrayList<BatchRelLeaderItemReq> getBatchLeaders() {
        return batchLeaders;
    }

    public void setBatchLeaders(ArrayList<BatchRelLeaderItemReq> batchLeaders) {
        this.batchLeaders = batchLeaders;
    }
}
