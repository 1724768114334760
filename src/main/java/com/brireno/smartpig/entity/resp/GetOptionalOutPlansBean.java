/*
 * Holds one plan record as plain string fields and builds a one-line display label from four of
 * them through getShowMessage. No field is parsed or checked, so quantities and dates stay exactly
 * as the text they were set with.
 */
package com.brireno.smartpig.entity.resp;

public class GetOptionalOutPlansBean {
    /**
     * These fields have package-private access, so classes in the same package can read and write
     * them without going through the accessors.
     */
    String planNo;
    String endDate;
    String farmId;
    String farmName;
    String planId;
    /**
     * The quantity is kept as text, so the label appends it verbatim rather than formatting a
     * number.
     */
    String planQuantity;
    String planStatus;
    String sourceFarmId;
    String sourceFarmName;
    String startDate;

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanQuantity() {
        return planQuantity;
    }

    public void setPlanQuantity(String planQuantity) {
        this.planQuantity = planQuantity;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getSourceFarmId() {
        return sourceFarmId;
    }

    public void setSourceFarmId(String sourceFarmId) {
        this.sourceFarmId = sourceFarmId;
    }

    public String getSourceFarmName() {
        return sourceFarmName;
    }

    public void setSourceFarmName(String sourceFarmName) {
        this.sourceFarmName = sourceFarmName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Joins sourceFarmName, the literal 转出, then farmName, startDate and planQuantity separated by
     * underscores, ending with 头. For example "A", "B", "d1" and "20" give "A转出B_d1_20头". A null
     * field appears as the text "null", because both StringBuffer.append and string concatenation
     * write it that way.
     */
    public String getShowMessage(){
        return new StringBuffer().append(sourceFarmName).append("转出").append(farmName + "_").append(startDate + "_").append(planQuantity + "头").toString();
    }
}
