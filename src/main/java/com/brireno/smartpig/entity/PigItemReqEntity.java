/*
 * Holds the filter values sent when asking for a page of pigs: ear tag or electronic tag, farm,
 * house, company, pen tag, batch, animal id, several dates, a search type and two boolean flags.
 * The paging fields come from PageRequest. There are only getters and setters with no checks, so a
 * field left unset stays null, or false for the booleans.
 */
package com.brireno.smartpig.entity;

public class PigItemReqEntity extends PageRequest {
    /**
     * 电子耳标
     */
    private String electronicEarnock;

    private String penTip;

    public String getPenTip() {
        return penTip;
    }

    public void setPenTip(String penTip) {
        this.penTip = penTip;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * 耳号
     */
    private String earnock;
    /**
     * 农场id
     */
    private String farmId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * 猪舍id
     */
    private String houseId;
    /**
     * companyId
     */
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Dates here are plain strings; this class neither checks nor converts any format.
     */
    private String trainingDate;

    public String getTrainingDate() {
        return trainingDate;
    }

    public void setTrainingDate(String trainingDate) {
        this.trainingDate = trainingDate;
    }

    private String eventDate;

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    private String searchType;

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * 精液，混合情精
     */
    private boolean mixSemenFlag;
    /**
     * 猪识别码
     */
    private String animalId;

    /**
     * 断奶时间
     */
    private String weanDate;

    /**
     * The accessors isLike and setLike follow the bean pattern for a property named like, while
     * the field itself is called isLike. Tools that read fields and tools that read accessors
     * therefore see different names.
     */
    private boolean isLike;
    /**
     * 批次号
     */
    private String batchId;

    public boolean isMixSemenFlag() {
        return mixSemenFlag;
    }

    public void setMixSemenFlag(boolean mixSemenFlag) {
        this.mixSemenFlag = mixSemenFlag;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
