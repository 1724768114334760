/*
 * Carries the inputs of a feed-intake check: company, batch code, pig count, day age, out quantity
 * and the feeding date range, through plain getters and setters with no validation.
 */
package com.brireno.smartpig.module.input.newFeed.bean;

import java.math.BigDecimal;

public class ReqCheckFeedBean {
    private String companyId;
    private String batchCode;
    /**
     * Counts and age use BigDecimal; every field stays null until its setter is called.
     */
    private BigDecimal pigNum;
    private BigDecimal dayAge;
    //出栏数量
    private BigDecimal outQuantity;
    /**
     * Both feed dates are plain strings; this class fixes no format and does not check that the
     * start comes before the end.
     */
    private String endFeedDate;
    private String startFeedDate;

    public String getEndFeedDate() {
        return endFeedDate;
    }

    public void setEndFeedDate(String endFeedDate) {
        this.endFeedDate = endFeedDate;
    }

    public String getStartFeedDate() {
        return startFeedDate;
    }

    public void setStartFeedDate(String startFeedDate) {
        this.startFeedDate = startFeedDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public BigDecimal getPigNum() {
        return pigNum;
    }

    public void setPigNum(BigDecimal pigNum) {
        this.pigNum = pigNum;
    }

    public BigDecimal getDayAge() {
        return dayAge;
    }

    public void setDayAge(BigDecimal dayAge) {
        this.dayAge = dayAge;
    }

    public BigDecimal getOutQuantity() {
        return outQuantity;
    }

    public void setOutQuantity(BigDecimal outQuantity) {
        this.outQuantity = outQuantity;
    }
}
