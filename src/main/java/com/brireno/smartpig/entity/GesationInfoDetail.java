/*
 * Holds one detail row of a pregnancy query: identifiers and location names as strings, plus two
 * day counts. GestationPageResult carries a list of these rows as lineList.
 */
package com.brireno.smartpig.entity;

/**
 * 怀孕查询详细信息
 */
public class GesationInfoDetail {
    /**
     * This is a primitive int, so an absent value reads as 0 and cannot be told apart from a real
     * zero. matedDays behaves the same way.
     */
    private int ageDays;
    /**
     * The class keeps animalId and uid as separate strings and never checks or links them.
     */
    private String animalId;
    private String batchCode;//猪群
    private String earnock;//耳号
    private String houseName;//当前猪舍
    private int matedDays;
    private String penName;//圈舍
    private String uid;
    private String unitName;//单元

    public int getAgeDays() {
        return ageDays;
    }

    public void setAgeDays(int ageDays) {
        this.ageDays = ageDays;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getMatedDays() {
        return matedDays;
    }

    public void setMatedDays(int matedDays) {
        this.matedDays = matedDays;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
