/*
 * Collects feedback on one alarm, identified by alarmId. It holds the time, suspected reason,
 * remarks, intervention plan ids and medication details, all as plain strings except the plan id
 * list.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class CoughFeedbackReq {
    private String alarmId;
    /**
     * Times and dates are strings, so no format is enforced here.
     */
    private String feedbackTime;
    /**
     * This keeps the caller's list reference as given. The list may be null or empty, and
     * duplicate ids are kept.
     */
    private List<String> interventionPlanIdList;
    private String remarks;
    private String suspectedReasonId;
    /**
     * The medication fields are independent of each other, and nothing requires a start date when
     * a plan is set.
     */
    private String medicationPlan;
    private String medicationStartDate;

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public List<String> getInterventionPlanIdList() {
        return interventionPlanIdList;
    }

    public void setInterventionPlanIdList(List<String> interventionPlanIdList) {
        this.interventionPlanIdList = interventionPlanIdList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSuspectedReasonId() {
        return suspectedReasonId;
    }

    public void setSuspectedReasonId(String suspectedReasonId) {
        this.suspectedReasonId = suspectedReasonId;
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
