/*
 * Describes one piglet movement plan, holding its company, farm, farmer, house, planned and
 * acknowledged receive dates and quantities, and weaning acknowledgements. Most members are plain
 * getters and setters. toString builds the label shown to users from fName, planDate, planQtyShow
 * and planType, choosing the "接苗" (receive piglets) or the "断奶" (weaning) wording. Dates are kept
 * as long values and passed to DoDate.getTime2 for display. Counts are Integer, so they may be
 * null, unlike the long date fields, which default to 0.
 */
package com.brireno.smartpig.entity;

import android.text.TextUtils;

import com.brireno.smartpig.utils.DoDate;

public class PigletMovePlanItem {


    private String companyId;
    private String companyName;
    private String cooperationProgress;
    private String farmId;
    private String farmName;
    private String farmerId;
    private String farmerName;
    private String farmerScale;
    /**
     * A primitive long, so it reads 0 when no value has been assigned.
     */
    private long fattenFyReceivePlanId;
    private String houseId;
    private Integer houseScale;
    private String houseStatus;
    private String mobile;
    private String pigCompanyId;
    private String pigCompanyName;
    /**
     * Stored as a long and not formatted in this class; only planDate goes through
     * DoDate.getTime2, in toString.
     */
    private long planPigletReceiveDate;
    private long planPigletReceiveDateAck;
    /**
     * The planned receive count, the acknowledged count and the detail count are separate
     * Integers; nothing here keeps them consistent.
     */
    private Integer planPigletReceiveQty;
    private Integer planPigletReceiveQtyAck;
    private Integer planPigletReceiveQtyDetail;
    private String planPigletReceiveWeek;
    private String planPigletReceiveWeekday;
    private String planPigletReceiveYearWeek;
    private String uid;
    private String fName;
    /**
     * This is the date that toString formats; a plan with no date keeps the default 0, and that 0
     * is what gets formatted.
     */
    private long planDate;
    private Integer planQty;
    private long ackWeanDate;
    private Integer ackWeanNum;
    private String pigFarmId;
    private String pigFarmName;
    /**
     * This is the count toString displays, not planQty; when it is null the label shows 0.
     */
    private Integer planQtyShow;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCooperationProgress() {
        return cooperationProgress;
    }

    public void setCooperationProgress(String cooperationProgress) {
        this.cooperationProgress = cooperationProgress;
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

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFarmerScale() {
        return farmerScale;
    }

    public void setFarmerScale(String farmerScale) {
        this.farmerScale = farmerScale;
    }

    public long getFattenFyReceivePlanId() {
        return fattenFyReceivePlanId;
    }

    public void setFattenFyReceivePlanId(long fattenFyReceivePlanId) {
        this.fattenFyReceivePlanId = fattenFyReceivePlanId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public Integer getHouseScale() {
        return houseScale;
    }

    public void setHouseScale(Integer houseScale) {
        this.houseScale = houseScale;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPigCompanyId() {
        return pigCompanyId;
    }

    public void setPigCompanyId(String pigCompanyId) {
        this.pigCompanyId = pigCompanyId;
    }

    public String getPigCompanyName() {
        return pigCompanyName;
    }

    public void setPigCompanyName(String pigCompanyName) {
        this.pigCompanyName = pigCompanyName;
    }

    public long getPlanPigletReceiveDate() {
        return planPigletReceiveDate;
    }

    public void setPlanPigletReceiveDate(long planPigletReceiveDate) {
        this.planPigletReceiveDate = planPigletReceiveDate;
    }

    public long getPlanPigletReceiveDateAck() {
        return planPigletReceiveDateAck;
    }

    public void setPlanPigletReceiveDateAck(long planPigletReceiveDateAck) {
        this.planPigletReceiveDateAck = planPigletReceiveDateAck;
    }

    public Integer getPlanPigletReceiveQty() {
        return planPigletReceiveQty;
    }

    public void setPlanPigletReceiveQty(Integer planPigletReceiveQty) {
        this.planPigletReceiveQty = planPigletReceiveQty;
    }

    public Integer getPlanPigletReceiveQtyAck() {
        return planPigletReceiveQtyAck;
    }

    public void setPlanPigletReceiveQtyAck(Integer planPigletReceiveQtyAck) {
        this.planPigletReceiveQtyAck = planPigletReceiveQtyAck;
    }

    public Integer getPlanPigletReceiveQtyDetail() {
        return planPigletReceiveQtyDetail;
    }

    public void setPlanPigletReceiveQtyDetail(Integer planPigletReceiveQtyDetail) {
        this.planPigletReceiveQtyDetail = planPigletReceiveQtyDetail;
    }

    public String getPlanPigletReceiveWeek() {
        return planPigletReceiveWeek;
    }

    public void setPlanPigletReceiveWeek(String planPigletReceiveWeek) {
        this.planPigletReceiveWeek = planPigletReceiveWeek;
    }

    public String getPlanPigletReceiveWeekday() {
        return planPigletReceiveWeekday;
    }

    public void setPlanPigletReceiveWeekday(String planPigletReceiveWeekday) {
        this.planPigletReceiveWeekday = planPigletReceiveWeekday;
    }

    public String getPlanPigletReceiveYearWeek() {
        return planPigletReceiveYearWeek;
    }

    public void setPlanPigletReceiveYearWeek(String planPigletReceiveYearWeek) {
        this.planPigletReceiveYearWeek = planPigletReceiveYearWeek;
    }

    /**
     * Only whether this is empty matters to toString: a non-empty value selects the receive
     * wording, and null or "" selects the weaning wording.
     */
    private String planType;

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The getter and setter keep the lowercase "f" of the field name fName.
     */
    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public long getPlanDate() {
        return planDate;
    }

    public void setPlanDate(long planDate) {
        this.planDate = planDate;
    }

    public Integer getPlanQty() {
        return planQty;
    }

    public void setPlanQty(Integer planQty) {
        this.planQty = planQty;
    }

    public long getAckWeanDate() {
        return ackWeanDate;
    }

    public void setAckWeanDate(long ackWeanDate) {
        this.ackWeanDate = ackWeanDate;
    }

    public Integer getAckWeanNum() {
        return ackWeanNum;
    }

    public void setAckWeanNum(Integer ackWeanNum) {
        this.ackWeanNum = ackWeanNum;
    }

    public String getPigFarmId() {
        return pigFarmId;
    }

    public void setPigFarmId(String pigFarmId) {
        this.pigFarmId = pigFarmId;
    }

    public String getPigFarmName() {
        return pigFarmName;
    }

    public void setPigFarmName(String pigFarmName) {
        this.pigFarmName = pigFarmName;
    }

    public Integer getPlanQtyShow() {
        return planQtyShow;
    }

    public void setPlanQtyShow(Integer planQtyShow) {
        this.planQtyShow = planQtyShow;
    }

    /**
     * Builds name, date, event and head count, joined by underscores. For example, fName "Farm1",
     * planQtyShow 20 and planType "1" give "Farm1_" plus getTime2(planDate) plus "接苗_20头"; with
     * planType null, the event word is "断奶".
     */
    @Override
    public String toString() {
        // A null fName becomes "", so the label starts directly with the underscore instead of
        // with the text "null".
        String fn=this.fName==null?"":this.fName;
        // Unboxing a null Integer would throw, so a missing count is replaced with 0 first.
        int pQtyShowint=this.planQtyShow==null?0:this.planQtyShow;

        // TextUtils.isEmpty treats null and the empty string alike, so either one leads to the
        // weaning branch.
        if(!TextUtils.isEmpty(planType)){
            return fn+"_"+DoDate.getTime2(this.planDate)+"接苗"+"_"+pQtyShowint+"头";
        }else{
            return fn+"_"+DoDate.getTime2(this.planDate)+"断奶"+"_"+pQtyShowint+"头";
        }
    }
}
