/*
 * Request body for adding a sale-plan application: identifiers, type and state codes, planned
 * average weight and total, the target year, month and week with a display string and week bounds,
 * and seven count fields. It is a plain holder with no Parcelable support and no validation. Boxed
 * types let unset fields stay null rather than 0.
 */
package com.brireno.smartpig.entity;

public class SalePlanApplyAddReq {

    /**
     * Left null when the caller does not set it. The class itself does not distinguish new from
     * existing records.
     */
    private String uid;
    private String applyPigType;
    private String applyState;
    private String applyType;
    private String batchId;
    private String farmId;
    /**
     * Doubles may be null. Nothing here ties planSellTotal to planAvgWeight or to the sum of the
     * counts.
     */
    private Double planAvgWeight;
    private Double planSellTotal;
    /**
     * saleYear, saleMonth and saleWeek are stored separately from saleMonthWeekStr, weekBegin and
     * weekEnd. Setting one does not update the others, so callers keep them in agreement.
     */
    private Integer saleMonth;
    private String saleMonthWeekStr;
    private Integer saleWeek;
    private Integer saleYear;
    /**
     * Dates are plain strings, so their format is whatever the caller supplies. No parsing happens
     * here.
     */
    private String startSellDate;
    private String weekBegin;
    private String weekEnd;
    /**
     * Seven separate count fields, numbered 0 to 6. No array or total ties them together, so for
     * example counts of 3, 0, 2, 0, 0, 1, 0 are simply seven independent values and any sum must
     * be computed by the caller.
     */
    private Integer weight0Num;
    private Integer weight1Num;
    private Integer weight2Num;
    private Integer weight3Num;
    private Integer weight4Num;
    private Integer weight5Num;
    private Integer weight6Num;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getApplyPigType() {
        return applyPigType;
    }

    public void setApplyPigType(String applyPigType) {
        this.applyPigType = applyPigType;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Double getPlanAvgWeight() {
        return planAvgWeight;
    }

    public void setPlanAvgWeight(Double planAvgWeight) {
        this.planAvgWeight = planAvgWeight;
    }

    public Double getPlanSellTotal() {
        return planSellTotal;
    }

    public void setPlanSellTotal(Double planSellTotal) {
        this.planSellTotal = planSellTotal;
    }

    public Integer getSaleMonth() {
        return saleMonth;
    }

    public void setSaleMonth(Integer saleMonth) {
        this.saleMonth = saleMonth;
    }

    public String getSaleMonthWeekStr() {
        return saleMonthWeekStr;
    }

    public void setSaleMonthWeekStr(String saleMonthWeekStr) {
        this.saleMonthWeekStr = saleMonthWeekStr;
    }

    public Integer getSaleWeek() {
        return saleWeek;
    }

    public void setSaleWeek(Integer saleWeek) {
        this.saleWeek = saleWeek;
    }

    public Integer getSaleYear() {
        return saleYear;
    }

    public void setSaleYear(Integer saleYear) {
        this.saleYear = saleYear;
    }

    public String getStartSellDate() {
        return startSellDate;
    }

    public void setStartSellDate(String startSellDate) {
        this.startSellDate = startSellDate;
    }

    public String getWeekBegin() {
        return weekBegin;
    }

    public void setWeekBegin(String weekBegin) {
        this.weekBegin = weekBegin;
    }

    public String getWeekEnd() {
        return weekEnd;
    }

    public void setWeekEnd(String weekEnd) {
        this.weekEnd = weekEnd;
    }

    public Integer getWeight0Num() {
        return weight0Num;
    }

    /**
     * Setters accept null and negative values alike. No range check is made.
     */
    public void setWeight0Num(Integer weight0Num) {
        this.weight0Num = weight0Num;
    }

    public Integer getWeight1Num() {
        return weight1Num;
    }

    public void setWeight1Num(Integer weight1Num) {
        this.weight1Num = weight1Num;
    }

    public Integer getWeight2Num() {
        return weight2Num;
    }

    public void setWeight2Num(Integer weight2Num) {
        this.weight2Num = weight2Num;
    }

    public Integer getWeight3Num() {
        return weight3Num;
    }

    public void setWeight3Num(Integer weight3Num) {
        this.weight3Num = weight3Num;
    }

    public Integer getWeight4Num() {
        return weight4Num;
    }

    public void setWeight4Num(Integer weight4Num) {
        this.weight4Num = weight4Num;
    }

    public Integer getWeight5Num() {
        return weight5Num;
    }

    public void setWeight5Num(Integer weight5Num) {
        this.weight5Num = weight5Num;
    }

    public Integer getWeight6Num() {
        return weight6Num;
    }

    /**
     * The highest-numbered count. A loop over the counts must call all seven getters explicitly.
     */
    public void setWeight6Num(Integer weight6Num) {
        this.weight6Num = weight6Num;
    }
}
