/*
 * Paged filter for listing prescriptions. It extends PageRequest and adds the current user, farm,
 * batch code, document number, prescription and issue date windows, a status list, a flag for
 * excluding used prescriptions, and a medication purpose. All values are stored exactly as set,
 * with no cross-field checks.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

import java.util.ArrayList;

public class GetPrescriptionListReq extends PageRequest {

    /**
     * Sent alongside the filters and kept separate from farmId; nothing here derives it.
     */
    private String currentUserId;

    private String farmId;
    private String batchCode;
    /**
     * Window on the prescription date; issueBeginDate and issueEndDate form a second, independent
     * window on the issue date.
     */
    private String prescriptionBeginDate;
    private String prescriptionEndDate;
    private String issueBeginDate;
    private String issueEndDate;
    /**
     * A single combined search text, separate from the dedicated batchCode and documentNumber
     * fields.
     */
    private String batchCodeOrNo;
    private String documentNumber;
    /**
     * Several statuses can be requested at once; a null list means no status filter has been set.
     */
    private ArrayList<String> prescriptionStatusList;
    /**
     * Boxed Boolean, so null (unset) stays distinct from an explicit false.
     */
    private Boolean excludeUsed;

    //處方類型
    private String medicationPurpose;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchCodeOrNo() {
        return batchCodeOrNo;
    }

    public void setBatchCodeOrNo(String batchCodeOrNo) {
        this.batchCodeOrNo = batchCodeOrNo;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPrescriptionBeginDate() {
        return prescriptionBeginDate;
    }

    public void setPrescriptionBeginDate(String prescriptionBeginDate) {
        this.prescriptionBeginDate = prescriptionBeginDate;
    }

    public String getPrescriptionEndDate() {
        return prescriptionEndDate;
    }

    public void setPrescriptionEndDate(String prescriptionEndDate) {
        this.prescriptionEndDate = prescriptionEndDate;
    }

    public String getIssueBeginDate() {
        return issueBeginDate;
    }

    public void setIssueBeginDate(String issueBeginDate) {
        this.issueBeginDate = issueBeginDate;
    }

    public String getIssueEndDate() {
        return issueEndDate;
    }

    public void setIssueEndDate(String issueEndDate) {
        this.issueEndDate = issueEndDate;
    }

    public ArrayList<String> getPrescriptionStatusList() {
        return prescriptionStatusList;
    }

    public void setPrescriptionStatusList(ArrayList<String> prescriptionStatusList) {
        this.prescriptionStatusList = prescriptionStatusList;
    }


    public String getMedicationPurpose() {
        return medicationPurpose;
    }

    public void setMedicationPurpose(String medicationPurpose) {
        this.medicationPurpose = medicationPurpose;
    }

    public Boolean getExcludeUsed() {
        return excludeUsed;
    }

    public void setExcludeUsed(Boolean excludeUsed) {
        this.excludeUsed = excludeUsed;
    }
}
