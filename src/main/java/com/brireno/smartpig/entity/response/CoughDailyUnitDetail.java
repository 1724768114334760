/*
 * Detail view for one unit that gathers alarm fields, feedback status, summary figures and several
 * lists into one mutable holder. The lists are daily health data, DailySnItem entries, batch stock
 * and age rows, microphone items and hourly cough counts. Nothing is computed here: each value is
 * set from outside and each getter returns the stored object, so a list handed out can be changed
 * by the caller. Fields left unset stay null.
 */
package com.brireno.smartpig.entity.response;

import java.util.ArrayList;

public class CoughDailyUnitDetail {
    private String alarmUid;
    /**
     * alarmReason and alarmReasonName are filled by separate setters, so nothing in this class
     * keeps the pair consistent; the same holds for feedbackStatus and feedbackStatusName below.
     */
    private String alarmReason;
    private String alarmReasonName;

    private ArrayList<DailyHealthData> dailyHealthDataList;
    private ArrayList<DailySnItem> snList;
    /**
     * Holds BatchStockAgeItem rows, each with a batch code, a stock count and an age in days, in
     * whatever order the setter received them.
     */
    private ArrayList<BatchStockAgeItem> batchInfoList;
    private String feedbackStatus;
    private String feedbackStatusName;
    /**
     * The health index and the temperature difference are strings, so any rounding or unit text
     * must already be applied before they are set.
     */
    private String unitHealthIndex;

    private String unitTemperatureDiff;
    /**
     * This description is also a string, so callers get display text rather than a number they
     * could compare or sum.
     */
    private String avgCoughPerMinDesc;
    /**
     * The three ratios are nullable Float values stored independently, with no range check and no
     * check against each other in this class; a null ratio throws NullPointerException if unboxed
     * into a float.
     */
    private Float dryCoughRatio;
    private Float wetCoughRatio;
    private Float wheezeCoughRatio;

    private ArrayList<UnitMicrophoneItem> microphoneItemList;
    /**
     * Each CoughFreqHour entry carries one hour's cough counts; this class neither sorts the list
     * by hour nor removes duplicate hours.
     */
    private ArrayList<CoughFreqHour> coughFreqHourList;


    public String getAlarmReason() {
        return alarmReason;
    }

    public void setAlarmReason(String alarmReason) {
        this.alarmReason = alarmReason;
    }

    public String getAlarmReasonName() {
        return alarmReasonName;
    }

    public void setAlarmReasonName(String alarmReasonName) {
        this.alarmReasonName = alarmReasonName;
    }

    public String getAlarmUid() {
        return alarmUid;
    }

    public void setAlarmUid(String alarmUid) {
        this.alarmUid = alarmUid;
    }

    /**
     * Returns the list itself rather than a copy, so changes made through it show up in this
     * detail object.
     */
    public ArrayList<BatchStockAgeItem> getBatchInfoList() {
        return batchInfoList;
    }

    public void setBatchInfoList(ArrayList<BatchStockAgeItem> batchInfoList) {
        this.batchInfoList = batchInfoList;
    }

    public ArrayList<CoughFreqHour> getCoughFreqHourList() {
        return coughFreqHourList;
    }

    public void setCoughFreqHourList(ArrayList<CoughFreqHour> coughFreqHourList) {
        this.coughFreqHourList = coughFreqHourList;
    }

    public ArrayList<DailyHealthData> getDailyHealthDataList() {
        return dailyHealthDataList;
    }

    public void setDailyHealthDataList(ArrayList<DailyHealthData> dailyHealthDataList) {
        this.dailyHealthDataList = dailyHealthDataList;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getFeedbackStatusName() {
        return feedbackStatusName;
    }

    public void setFeedbackStatusName(String feedbackStatusName) {
        this.feedbackStatusName = feedbackStatusName;
    }

    public ArrayList<UnitMicrophoneItem> getMicrophoneItemList() {
        return microphoneItemList;
    }

    public void setMicrophoneItemList(ArrayList<UnitMicrophoneItem> microphoneItemList) {
        this.microphoneItemList = microphoneItemList;
    }

    public ArrayList<DailySnItem> getSnList() {
        return snList;
    }

    public void setSnList(ArrayList<DailySnItem> snList) {
        this.snList = snList;
    }

    public String getUnitHealthIndex() {
        return unitHealthIndex;
    }

    public void setUnitHealthIndex(String unitHealthIndex) {
        this.unitHealthIndex = unitHealthIndex;
    }

    public String getUnitTemperatureDiff() {
        return unitTemperatureDiff;
    }

    public void setUnitTemperatureDiff(String unitTemperatureDiff) {
        this.unitTemperatureDiff = unitTemperatureDiff;
    }

    public String getAvgCoughPerMinDesc() {
        return avgCoughPerMinDesc;
    }

    public void setAvgCoughPerMinDesc(String avgCoughPerMinDesc) {
        this.avgCoughPerMinDesc = avgCoughPerMinDesc;
    }

    public Float getDryCoughRatio() {
        return dryCoughRatio;
    }

    public void setDryCoughRatio(Float dryCoughRatio) {
        this.dryCoughRatio = dryCoughRatio;
    }

    public Float getWetCoughRatio() {
        return wetCoughRatio;
    }

    public void setWetCoughRatio(Float wetCoughRatio) {
        this.wetCoughRatio = wetCoughRatio;
    }

    public Float getWheezeCoughRatio() {
        return wheezeCoughRatio;
    }

    public void setWheezeCoughRatio(Float wheezeCoughRatio) {
        this.wheezeCoughRatio = wheezeCoughRatio;
    }
}
