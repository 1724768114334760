/*
 * Collects the inputs for one new prescription: batch and house identifiers, herd counts, weight,
 * a date, free-text notes, a symptom list, attachments and a list of DrugApplyInfo entries. The
 * class has no behavior beyond getters and setters. Each accessor returns or stores the given
 * reference unchanged, so the lists are shared with whoever set them.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.DrugApplyInfo;

import java.util.ArrayList;
import java.util.List;

//新建处方
public class AddPrescriptionReq {

    /**
     * Numeric fields use boxed Integer and Double rather than int and double, so each can be null
     * to mean "not set". Unboxing one of them while it is null throws NullPointerException.
     */
    private Integer ageDay;
    private Double avgWeight;
    private String batchCode;
    private String batchId;
    private String companyId;
    private Integer expectMedicationNum;
    private String farmId;
    private String feedbackDesc;
    private String houseId;
    private String medicationPurpose;
    private Integer morbidityNum;
    private Integer pigHerd;
    /**
     * prescriptionDate is held as a String, so its format is whatever the caller sets; nothing
     * here parses or checks it.
     */
    private String prescriptionDate;
    private String previousFeedback;
    /**
     * symptoms is typed ArrayList, while attachmentList is declared as the List interface. Any
     * List implementation can be passed for attachments, but symptoms needs an ArrayList.
     */
    private ArrayList<String> symptoms;
    private String uid;
    private String applyNotes;
    private List<PrescriptionAttach> attachmentList;
    /**
     * materielsList has no accessors under its own name; getDrugInfoList and setDrugInfoList read
     * and write it. Code that looks the list up by property name sees drugInfoList through the
     * accessors but materielsList at field level.
     */
    private ArrayList<DrugApplyInfo> materielsList;

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
    }

    public Double getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(Double avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Integer getExpectMedicationNum() {
        return expectMedicationNum;
    }

    public void setExpectMedicationNum(Integer expectMedicationNum) {
        this.expectMedicationNum = expectMedicationNum;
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

    public String getMedicationPurpose() {
        return medicationPurpose;
    }

    public void setMedicationPurpose(String medicationPurpose) {
        this.medicationPurpose = medicationPurpose;
    }

    public Integer getMorbidityNum() {
        return morbidityNum;
    }

    public void setMorbidityNum(Integer morbidityNum) {
        this.morbidityNum = morbidityNum;
    }

    public Integer getPigHerd() {
        return pigHerd;
    }

    public void setPigHerd(Integer pigHerd) {
        this.pigHerd = pigHerd;
    }

    public String getPrescriptionDate() {
        return prescriptionDate;
    }

    public void setPrescriptionDate(String prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    public String getPreviousFeedback() {
        return previousFeedback;
    }

    public void setPreviousFeedback(String previousFeedback) {
        this.previousFeedback = previousFeedback;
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

    public List<PrescriptionAttach> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<PrescriptionAttach> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getApplyNotes() {
        return applyNotes;
    }

    public void setApplyNotes(String applyNotes) {
        this.applyNotes = applyNotes;
    }


    public String getFeedbackDesc() {
        return feedbackDesc;
    }

    public void setFeedbackDesc(String feedbackDesc) {
        this.feedbackDesc = feedbackDesc;
    }

    /**
     * Returns the materielsList field itself, not a copy, so changes a caller makes to the list
     * reach this request.
     */
    public ArrayList<DrugApplyInfo> getDrugInfoList() {
        return materielsList;
    }

    public void setDrugInfoList(ArrayList<DrugApplyInfo> materielsList) {
        this.materielsList = materielsList;
    }
}
