/*
 * Plain holder for the details of one weak-pig history record, with a getter and setter for each
 * value. It has the same fields as RespWeakHisBean except batchId. It does not implement
 * Parcelable, so it cannot be written to a Parcel as the list beans can.
 */
package com.brireno.smartpig.module.input.weakpig.bean.resp;

public class RespWeakHisDetailBean {

    private int ageDay;
    private String batchCode;
    /**
     * Dates, weight and rate stay as strings, so any parsing or formatting is left to the code
     * that displays them.
     */
    private String createDate;
    private String createMan;
    private int herdQuantity;
    private String minWeight;
    private String uid;
    private String weakDate;
    private int weakQuantity;
    /**
     * Rate text that may carry a percent sign, as in the other weak-pig beans.
     */
    private String weakRate;

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public int getHerdQuantity() {
        return herdQuantity;
    }

    public void setHerdQuantity(int herdQuantity) {
        this.herdQuantity = herdQuantity;
    }

    public String getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWeakDate() {
        return weakDate;
    }

    public void setWeakDate(String weakDate) {
        this.weakDate = weakDate;
    }

    public int getWeakQuantity() {
        return weakQuantity;
    }

    public void setWeakQuantity(int weakQuantity) {
        this.weakQuantity = weakQuantity;
    }

    public String getWeakRate() {
        return weakRate;
    }

    public void setWeakRate(String weakRate) {
        this.weakRate = weakRate;
    }
}
