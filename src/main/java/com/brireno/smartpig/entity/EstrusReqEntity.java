/*
 * Carries the fields of an estrus request for one sow: its ID and earnock, house, farm and uid, an
 * estrus date and reason, and a start/end pair of date strings. Each field has a plain getter and
 * setter with no checks, so any value, null included, is stored as given.
 */
package com.brireno.smartpig.entity;

/**
 * Extends PageRequest, so an instance also carries whatever that base class holds besides the
 * fields below.
 */
public class EstrusReqEntity extends PageRequest{
    /**
     * 母猪ID
     */
    private String animalId;

    private String earnock;

    private String houseId;

    private String farmId;

    private String uid;

    /**
     * Both dates of this pair are plain strings. Nothing here parses them or checks that the start
     * comes before the end.
     */
    private String estrusStartDateStr;

    private String estrusEndDateStr;

    private String estrusDate;

    private String estrusReason;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEstrusStartDateStr() {
        return estrusStartDateStr;
    }

    public void setEstrusStartDateStr(String estrusStartDateStr) {
        this.estrusStartDateStr = estrusStartDateStr;
    }

    public String getEstrusEndDateStr() {
        return estrusEndDateStr;
    }

    public void setEstrusEndDateStr(String estrusEndDateStr) {
        this.estrusEndDateStr = estrusEndDateStr;
    }

    public String getEstrusDate() {
        return estrusDate;
    }

    public void setEstrusDate(String estrusDate) {
        this.estrusDate = estrusDate;
    }

    public String getEstrusReason() {
        return estrusReason;
    }

    public void setEstrusReason(String estrusReason) {
        this.estrusReason = estrusReason;
    }
}
