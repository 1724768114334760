/*
 * Carries one row of a feeding request: the user and company, the farm and house, the batch and
 * pig type, the age in days, the current head count, the feed date and a list of
 * FeedMaterialItemReq entries for the materials fed. Rows are gathered into the list held by
 * FeedListReqEntity. Each material entry has its own uid and redisPigsKey fields besides the ones
 * on this row.
 */
package com.brireno.smartpig.entity.feedEntity;

import java.util.List;

public class FeedListItemReq {
    private String uid;
    private String companyId;
    private String pigBigType;
    private String pigType;
    private String farmId;
    private String batchId;
    private String batchCode;
    private String houseId;
    /**
     * The age in days is a primitive int, so it reads 0 when it was never set rather than null.
     */
    private int ageDay;//日龄
    /**
     * The head count also reads 0 when unset, which cannot be told apart from a real count of
     * zero.
     */
    private int currentHerds;//现有头数
    /**
     * The date is kept as a String, so its format is whatever the producer writes; nothing here
     * parses or checks it.
     */
    private String feedDate;
    private String redisPigsKey;
    /**
     * The list is null until set; no empty list is created by default.
     */
    private List<FeedMaterialItemReq> feedMaterialItemList;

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

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getCurrentHerds() {
        return currentHerds;
    }

    public void setCurrentHerds(int currentHerds) {
        this.currentHerds = currentHerds;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public void setFeedDate(String feedDate) {
        this.feedDate = feedDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPigBigType() {
        return pigBigType;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRedisPigsKey() {
        return redisPigsKey;
    }

    public void setRedisPigsKey(String redisPigsKey) {
        this.redisPigsKey = redisPigsKey;
    }

    public List<FeedMaterialItemReq> getFeedMaterialItemList() {
        return feedMaterialItemList;
    }

    public void setFeedMaterialItemList(List<FeedMaterialItemReq> feedMaterialItemList) {
        this.feedMaterialItemList = feedMaterialItemList;
    }
}
