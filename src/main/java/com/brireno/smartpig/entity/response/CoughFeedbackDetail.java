/*
 * Feedback record holding a suspected reason, a list of intervention plans, remarks, the creator,
 * creation and feedback times, and a medication plan with its start date. All values are strings
 * except the plan list.
 */
package com.brireno.smartpig.entity.response;

import java.util.ArrayList;

public class CoughFeedbackDetail {
    private String suspectedReasonDesc;
    /**
     * The plan list is an ArrayList returned by reference, so callers can add or remove entries in
     * place. It stays null until set rather than starting empty, so callers must check before
     * iterating.
     */
    private ArrayList<String> interventionPlanList;
    private String remarks;
    private String createMan;
    private String createTime;
    /**
     * createTime and feedbackTime are two separate strings; nothing here parses either one or
     * compares them.
     */
    private String feedbackTime;
    private String medicationPlan;
    /**
     * The start date is stored as text beside the medication plan, and setting one does not
     * require setting the other.
     */
    private String medicationStartDate;

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public ArrayList<String> getInterventionPlanList() {
        return interventionPlanList;
    }

    public void setInterventionPlanList(ArrayList<String> interventionPlanList) {
        this.interventionPlanList = interventionPlanList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSuspectedReasonDesc() {
        return suspectedReasonDesc;
    }

    public void setSuspectedReasonDesc(String suspectedReasonDesc) {
        this.suspectedReasonDesc = suspectedReasonDesc;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMedicationPlan() {
        return medicationPlan;
    }

    public void setMedicationPlan(String medicationPlan) {
        this.medicationPlan = medicationPlan;
    }

    public String getMedicationStartDate() {
        return medicationStartDate;
    }

    public void setMedicationStartDate(String medicationStartDate) {
        this.medicationStartDate = medicationStartDate;
    }
}
