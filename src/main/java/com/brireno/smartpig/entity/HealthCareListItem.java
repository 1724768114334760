/*
 * Stores one record row: who filled it, the house and unit, two timestamps, a count, a list of
 * PigInfosReq entries and a list of HealthCareMedRecordsListItem lines. It only stores values. No
 * method derives one field from another, so pairs such as healthType and healthTypeName stay in
 * step only if whoever fills the object keeps them so.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;
import java.util.Date;

public class HealthCareListItem {
    /**
     * createTime and healthcareDate are mutable java.util.Date objects, and the getters hand out
     * the stored instance, so a caller changing it changes this record.
     */
    private Date createTime;
    private ArrayList<PigInfosReq> animalIdList;
    /**
     * canEdit is an int flag that is 0 when unset; nothing here limits it to 0 or 1.
     */
    private int canEdit;
    private String fillUserName;
    private String fillUserId;
    private Date healthcareDate;
    private String healthType;
    private String healthTypeName;
    private String houseId;
    private String houseName;
    private String houseUnitName;
    /**
     * medRecordNames is a single string held apart from medRecordsList and is not rebuilt when
     * that list changes.
     */
    private String medRecordNames;
    private String pigTypeNames;
    /**
     * quantity is a plain int, so an unset count reads as 0, and it is not checked against the
     * size of animalIdList.
     */
    private int quantity;
    private String uid;
    private String unitId;
    private String unitName;
    private ArrayList<HealthCareMedRecordsListItem> medRecordsList;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPigTypeNames() {
        return pigTypeNames;
    }

    public void setPigTypeNames(String pigTypeNames) {
        this.pigTypeNames = pigTypeNames;
    }

    public Date getHealthcareDate() {
        return healthcareDate;
    }

    public void setHealthcareDate(Date healthcareDate) {
        this.healthcareDate = healthcareDate;
    }

    /**
     * Returns the stored list itself, not a copy, and may be null when no list was set.
     */
    public ArrayList<PigInfosReq> getAnimalIdList() {
        return animalIdList;
    }

    public void setAnimalIdList(ArrayList<PigInfosReq> animalIdList) {
        this.animalIdList = animalIdList;
    }

    public String getFillUserName() {
        return fillUserName;
    }

    public void setFillUserName(String fillUserName) {
        this.fillUserName = fillUserName;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }

    public String getHealthType() {
        return healthType;
    }

    public void setHealthType(String healthType) {
        this.healthType = healthType;
    }

    public String getHealthTypeName() {
        return healthTypeName;
    }

    public void setHealthTypeName(String healthTypeName) {
        this.healthTypeName = healthTypeName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseUnitName() {
        return houseUnitName;
    }

    public void setHouseUnitName(String houseUnitName) {
        this.houseUnitName = houseUnitName;
    }

    public String getMedRecordNames() {
        return medRecordNames;
    }

    public void setMedRecordNames(String medRecordNames) {
        this.medRecordNames = medRecordNames;
    }

    /**
     * Same reference rule as getAnimalIdList: adding to the returned list alters this record.
     */
    public ArrayList<HealthCareMedRecordsListItem> getMedRecordsList() {
        return medRecordsList;
    }

    public void setMedRecordsList(ArrayList<HealthCareMedRecordsListItem> medRecordsList) {
        this.medRecordsList = medRecordsList;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
