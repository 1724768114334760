/*
 * Describes one row of a list result as a mutable bean whose accessors read or assign each field
 * directly with no checks; PageInfoResultOfNeedFarrPigItem holds a List of these as its content.
 */
package com.brireno.smartpig.entity.request;

public class NeedFarrPigItem {
    /**
     * Integer rather than int, so an absent age stays null; code that unboxes it into an int must
     * check for null first or it gets a NullPointerException.
     */
    private Integer ageDays;
    private String animalId;
    /**
     * Free text; this class defines no set of allowed status values.
     */
    private String currentStatus;
    private String earnock;
    /**
     * Also a boxed Integer, nullable for the same reason as ageDays.
     */
    private Integer fpar;
    private String houseId;
    private String penName;
    private String pigType;
    private String unitId;
    /**
     * Held as raw text; no date parsing happens here, so sorting or comparing wean dates needs a
     * conversion outside this class.
     */
    private String weanDate;
    private String houseName; //猪舍名称
    private String unitName; //单元名称

    public Integer getAgeDays() {
        return ageDays;
    }

    public void setAgeDays(Integer ageDays) {
        this.ageDays = ageDays;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public Integer getFpar() {
        return fpar;
    }

    public void setFpar(Integer fpar) {
        this.fpar = fpar;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
