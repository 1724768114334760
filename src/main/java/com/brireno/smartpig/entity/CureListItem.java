/*
 * A plain mutable holder for one treatment record, as the class comment says. It holds animal ids
 * and ear tags, diagnosis and symptom lists beside separate name strings, the house and unit with
 * their names, medicine entries, and the filling user and tech ids. It has no logic: each getter
 * returns its field as stored, each setter replaces it, and any field never set reads as null.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

/**
 * 治疗所有栋舍感官、全身症状下结果
 */

public class CureListItem {
    /**
     * The getter hands back this same list object rather than a copy, so a caller that adds or
     * removes ids changes this item. The setter keeps the caller's list in the same way, and the
     * other list fields here behave alike.
     */
    private ArrayList<String> animalIds;
    /**
     * This is a String rather than a Boolean, so no default applies and it stays null until set.
     */
    private String canEdit;
    private ArrayList<String> diagnosis;
    /**
     * This is stored apart from the diagnosis list. Nothing here keeps the two in step, so code
     * that changes one must update the other itself.
     */
    private String diagnosisNames;
    private ArrayList<String> earnocks;
    private String fillUserId;
    private String houseId;
    private String houseName;
    private String unitId;
    private String unitName;
    private String materielQuantityNames;
    /**
     * Each entry is a PharmacyListItem, and the list is shared with callers by reference like the
     * id lists.
     */
    private ArrayList<PharmacyListItem> pharmacys;
    /**
     * This is the name counterpart of the symptoms list, with the same rule: updating one does not
     * touch the other.
     */
    private String symptomNames;
    private ArrayList<String> symptoms;
    private String techId;
    /**
     * There is no equals or hashCode override, so two items with the same uid still compare as
     * different objects.
     */
    private String uid;

    public ArrayList<String> getAnimalIds() {
        return animalIds;
    }

    public void setAnimalIds(ArrayList<String> animalIds) {
        this.animalIds = animalIds;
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

    public ArrayList<String> getEarnocks() {
        return earnocks;
    }

    public void setEarnocks(ArrayList<String> earnocks) {
        this.earnocks = earnocks;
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

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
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

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
