/*
 * Holds one treatment record for a whole batch rather than for single animals. Unlike CureListItem
 * it has no animal id or ear tag lists; instead it carries a batch object and a head quantity,
 * along with the diagnosis, symptom, medicine, house and unit fields. It has no logic, and every
 * field is null until its setter runs.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 销售治疗所有栋舍下结果
 */

public class CureSalesPigListItem {
    /**
     * A nested object that is stored and returned by reference, so changes made through the getter
     * show up in this item.
     */
    private CureBatchCodeListItem batchInfo;
    private String canEdit;
    /**
     * The getter returns the very list that was set, so edits made through it change this item's
     * state.
     */
    private ArrayList<String> diagnosis;
    private String diagnosisNames;
    private String fillUserId;
    private String houseId;
    /**
     * This is the name counterpart of houseId. As with unitIdName and the diagnosis and symptom
     * name strings, nothing here keeps an id and its name consistent.
     */
    private String houseIdName;
    private String materielQuantityNames;
    private ArrayList<PharmacyListItem> pharmacys;
    /**
     * This is an Integer, so it is null until set. Assigning getQuantity() to an int without a
     * check throws a NullPointerException.
     */
    private Integer quantity;
    private String symptomNames;
    private ArrayList<String> symptoms;
    private String uid;
    private String unitId;
    private String unitIdName;

    public CureBatchCodeListItem getBatchInfo() {
        return batchInfo;
    }

    public void setBatchInfo(CureBatchCodeListItem batchInfo) {
        this.batchInfo = batchInfo;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public ArrayList<String> getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(ArrayList<String> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDiagnosisNames() {
        return diagnosisNames;
    }

    public void setDiagnosisNames(String diagnosisNames) {
        this.diagnosisNames = diagnosisNames;
    }

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseIdName() {
        return houseIdName;
    }

    public void setHouseIdName(String houseIdName) {
        this.houseIdName = houseIdName;
    }

    public String getMaterielQuantityNames() {
        return materielQuantityNames;
    }

    public void setMaterielQuantityNames(String materielQuantityNames) {
        this.materielQuantityNames = materielQuantityNames;
    }

    public ArrayList<PharmacyListItem> getPharmacys() {
        return pharmacys;
    }

    public void setPharmacys(ArrayList<PharmacyListItem> pharmacys) {
        this.pharmacys = pharmacys;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getSymptomNames() {
        return symptomNames;
    }

    public void setSymptomNames(String symptomNames) {
        this.symptomNames = symptomNames;
    }

    public ArrayList<String> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(ArrayList<String> symptoms) {
        this.symptoms = symptoms;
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

    public String getUnitIdName() {
        return unitIdName;
    }

    public void setUnitIdName(String unitIdName) {
        this.unitIdName = unitIdName;
    }
}
