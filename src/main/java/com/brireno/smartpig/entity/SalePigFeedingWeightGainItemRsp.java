/*
 * Holds one row of feeding and weight-gain figures: averages with their standard values and
 * differences, age in days, feeding days, and dates in both raw and display string forms. It only
 * stores values and computes nothing. All numeric fields are boxed, so missing values stay null.
 */
package com.brireno.smartpig.entity;

public class SalePigFeedingWeightGainItemRsp {

    /**
     * Every Double and Integer here can be null. Assigning a getter result to a primitive double
     * or int, as in double d = getAvgFmr(), throws NullPointerException when the value is absent.
     */
    private Double avgFeedQty;
    /**
     * Stored as received. The class does not check that it equals avgFeedQty minus avgStdFeedQty
     * or any other combination.
     */
    private Double avgFeedQtyDiff;
    private Double avgFmr;
    private Double avgStdFeedQty;
    private Double avgWeightForGrow;
    private Double avgWeightGain;
    /**
     * Stored, not derived. Changing avgWeightGain or stdAvgWeightGain leaves this value unchanged.
     */
    private Double avgWeightGainDiff;
    private Integer feedAgeDay;
    /**
     * feedDate and feedDateStr are independent strings. Setting one does not update the other, so
     * callers keep them consistent.
     */
    private String feedDate;
    private String feedDateStr;
    private Integer feedDays;
    /**
     * A String, unlike the Integer feedAgeDay and weighAgeDay fields, so it cannot be compared
     * numerically without parsing.
     */
    private String phaseAgeDay;
    /**
     * The field, getter and setter all use this exact spelling. Any mapping that matches property
     * names by text must use showTpye.
     */
    private String showTpye;
    private Double stdAvgWeightGain;
    private Double stdTotalWeightGain;
    private Integer weighAgeDay;
    /**
     * As with feedDate, weighDate and weighDateStr are set separately and are never converted into
     * one another.
     */
    private String weighDate;
    private String weighDateStr;

    public Double getAvgFeedQty() {
        return avgFeedQty;
    }

    public void setAvgFeedQty(Double avgFeedQty) {
        this.avgFeedQty = avgFeedQty;
    }

    public Double getAvgFeedQtyDiff() {
        return avgFeedQtyDiff;
    }

    public void setAvgFeedQtyDiff(Double avgFeedQtyDiff) {
        this.avgFeedQtyDiff = avgFeedQtyDiff;
    }

    public Double getAvgFmr() {
        return avgFmr;
    }

    public void setAvgFmr(Double avgFmr) {
        this.avgFmr = avgFmr;
    }

    public Double getAvgStdFeedQty() {
        return avgStdFeedQty;
    }

    public void setAvgStdFeedQty(Double avgStdFeedQty) {
        this.avgStdFeedQty = avgStdFeedQty;
    }

    public Double getAvgWeightForGrow() {
        return avgWeightForGrow;
    }

    public void setAvgWeightForGrow(Double avgWeightForGrow) {
        this.avgWeightForGrow = avgWeightForGrow;
    }

    public Double getAvgWeightGain() {
        return avgWeightGain;
    }

    public void setAvgWeightGain(Double avgWeightGain) {
        this.avgWeightGain = avgWeightGain;
    }

    public Double getAvgWeightGainDiff() {
        return avgWeightGainDiff;
    }

    public void setAvgWeightGainDiff(Double avgWeightGainDiff) {
        this.avgWeightGainDiff = avgWeightGainDiff;
    }

    public Integer getFeedAgeDay() {
        return feedAgeDay;
    }

    public void setFeedAgeDay(Integer feedAgeDay) {
        this.feedAgeDay = feedAgeDay;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public void setFeedDate(String feedDate) {
        this.feedDate = feedDate;
    }

    public String getFeedDateStr() {
        return feedDateStr;
    }

    public void setFeedDateStr(String feedDateStr) {
        this.feedDateStr = feedDateStr;
    }

    public Integer getFeedDays() {
        return feedDays;
    }

    public void setFeedDays(Integer feedDays) {
        this.feedDays = feedDays;
    }

    public String getPhaseAgeDay() {
        return phaseAgeDay;
    }

    public void setPhaseAgeDay(String phaseAgeDay) {
        this.phaseAgeDay = phaseAgeDay;
    }

    public Double getStdAvgWeightGain() {
        return stdAvgWeightGain;
    }

    public void setStdAvgWeightGain(Double stdAvgWeightGain) {
        this.stdAvgWeightGain = stdAvgWeightGain;
    }

    public Double getStdTotalWeightGain() {
        return stdTotalWeightGain;
    }

    public void setStdTotalWeightGain(Double stdTotalWeightGain) {
        this.stdTotalWeightGain = stdTotalWeightGain;
    }

    public Integer getWeighAgeDay() {
        return weighAgeDay;
    }

    public void setWeighAgeDay(Integer weighAgeDay) {
        this.weighAgeDay = weighAgeDay;
    }

    public String getWeighDate() {
        return weighDate;
    }

    public void setWeighDate(String weighDate) {
        this.weighDate = weighDate;
    }

    public String getWeighDateStr() {
        return weighDateStr;
    }

    public void setWeighDateStr(String weighDateStr) {
        this.weighDateStr = weighDateStr;
    }

    /**
     * Accessors for showTpye sit after the other fields' accessors, but they behave the same way.
     */
    public String getShowTpye() {
        return showTpye;
    }

    public void setShowTpye(String showTpye) {
        this.showTpye = showTpye;
    }
}
