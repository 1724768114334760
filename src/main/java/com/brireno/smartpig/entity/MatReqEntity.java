/*
 * Builds on PageRequest with the fields of one mating entry: the documented animal, sow and boar
 * ids and ear numbers, farm and house codes, date, semen quantity and remarks. It adds
 * beginMatDate, endMatDate, earnock, firstMatWeight, technicianId, matUserId, electronicEarnock,
 * pigPenNo and a reason text. Every field is read and written only through its own getter and
 * setter, with no checks or conversions.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

/**
 * 配种
 */

public class MatReqEntity extends PageRequest {


    /**
     * animalId : 猪uid
     * farmId : 场代码
     * houseId : 舍代码
     * matDate : 配种日期
     * msireId : 公猪uid
     * uid : 母猪uid
     * semenUseQuantity: 使用精液头数
     * sowEarNock: 母猪耳号
     * boarEarNock: 公猪耳号
     * remarks: 备注
     */
    private String animalId;
    private String farmId;
    private String houseId;
    /**
     * matDate is a Date, while beginMatDate and endMatDate below are Strings, so callers set and
     * format the two kinds differently.
     */
    private Date matDate;
    private String msireId;
    private String uid;
    private String reasonForAgeDayOrWeight;

    public String getReasonForAgeDayOrWeight() {
        return reasonForAgeDayOrWeight;
    }

    public void setReasonForAgeDayOrWeight(String reasonForAgeDayOrWeight) {
        this.reasonForAgeDayOrWeight = reasonForAgeDayOrWeight;
    }

    /**
     * semenUseQuantity is a primitive int, so an unset value reads as 0, not null.
     */
    private int semenUseQuantity;
    private String sowEarNock;
    private String boarEarNock;
    private String remarks;

    /**
     * These dates are kept as Strings and never parsed here, unlike matDate; their format is
     * whatever the caller sets.
     */
    private String beginMatDate;
    /**
     * earnock is another ear-number field besides sowEarNock, boarEarNock and electronicEarnock.
     * Each is set on its own, and none is copied from another.
     */
    private String earnock;
    private String endMatDate;
    /**
     * firstMatWeight is a primitive double, so an unset weight reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    private double firstMatWeight;
    private String technicianId;

    /**
     * matUserId is separate from technicianId, and neither setter touches the other.
     */
    private String matUserId;
    private String electronicEarnock;
    private String pigPenNo;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object changes this
     * request's matDate.
     */
    public Date getMatDate() {
        return matDate;
    }

    public void setMatDate(Date matDate) {
        this.matDate = matDate;
    }

    public String getMsireId() {
        return msireId;
    }

    public void setMsireId(String msireId) {
        this.msireId = msireId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getSemenUseQuantity() {
        return semenUseQuantity;
    }

    public void setSemenUseQuantity(int semenUseQuantity) {
        this.semenUseQuantity = semenUseQuantity;
    }

    public String getSowEarNock() {
        return sowEarNock;
    }

    public void setSowEarNock(String sowEarNock) {
        this.sowEarNock = sowEarNock;
    }

    public String getBoarEarNock() {
        return boarEarNock;
    }

    public void setBoarEarNock(String boarEarNock) {
        this.boarEarNock = boarEarNock;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBeginMatDate() {
        return beginMatDate;
    }

    public void setBeginMatDate(String beginMatDate) {
        this.beginMatDate = beginMatDate;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getEndMatDate() {
        return endMatDate;
    }

    public void setEndMatDate(String endMatDate) {
        this.endMatDate = endMatDate;
    }

    public double getFirstMatWeight() {
        return firstMatWeight;
    }

    public void setFirstMatWeight(double firstMatWeight) {
        this.firstMatWeight = firstMatWeight;
    }

    public String getTechnicianId() {
        return technicianId;
    }

    public void setTechnicianId(String technicianId) {
        this.technicianId = technicianId;
    }

    public String getMatUserId() {
        return matUserId;
    }

    public void setMatUserId(String matUserId) {
        this.matUserId = matUserId;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getPigPenNo() {
        return pigPenNo;
    }

    public void setPigPenNo(String pigPenNo) {
        this.pigPenNo = pigPenNo;
    }
}
