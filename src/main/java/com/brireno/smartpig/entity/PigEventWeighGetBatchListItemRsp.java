/*
 * Holds one row of the weighing batch list as plain getter and setter data, plus one message
 * derived from deletedList. Callers read the batch fields directly. getDeleteHint is the only
 * method that computes anything, and it reads only the first entry of deletedList, so the order in
 * which that list is filled decides which upload time appears.
 */
package com.brireno.smartpig.entity;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe “批次”对应的内容
 */
public class PigEventWeighGetBatchListItemRsp {

    private String batchId;//批次id
    private String batchCode;//批次code
    private String houseId;
    private String houseName;
    /**
     * A single string of unit IDs, kept apart from unitNameList; nothing in this class splits it
     * or checks it against that list.
     */
    private String unitIds;//栋舍IDs
    private Integer batchHerds;//存栏数
    private ArrayList<String> unitNameList;
    /**
     * Stored as raw text and never parsed in this class, unlike the postTime of the deleted
     * records.
     */
    private String batchBirthDate;
    private Integer batchAge;//日龄
    private Double curAvgWeight;
    private String curFeedMaterialName;
    /**
     * Detail records read by getDeleteHint; the list may be null or empty, and then no hint is
     * produced.
     */
    private List<PigEventWeightGetBatchListItemDetailRsp> deletedList;


    public List<PigEventWeightGetBatchListItemDetailRsp> getDeletedList() {
        return deletedList;
    }

    public void setDeletedList(List<PigEventWeightGetBatchListItemDetailRsp> deletedList) {
        this.deletedList = deletedList;
    }

    public Integer getBatchAge() {
        return batchAge;
    }

    public void setBatchAge(Integer batchAge) {
        this.batchAge = batchAge;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public Integer getBatchHerds() {
        return batchHerds;
    }

    public void setBatchHerds(Integer batchHerds) {
        this.batchHerds = batchHerds;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(String unitIds) {
        this.unitIds = unitIds;
    }

    public ArrayList<String> getUnitNameList() {
        return unitNameList;
    }

    public void setUnitNameList(ArrayList<String> unitNameList) {
        this.unitNameList = unitNameList;
    }

    public Double getCurAvgWeight() {
        return curAvgWeight;
    }

    public void setCurAvgWeight(Double curAvgWeight) {
        this.curAvgWeight = curAvgWeight;
    }

    public String getCurFeedMaterialName() {
        return curFeedMaterialName;
    }

    public void setCurFeedMaterialName(String curFeedMaterialName) {
        this.curFeedMaterialName = curFeedMaterialName;
    }

    public String getBatchBirthDate() {
        return batchBirthDate;
    }

    public void setBatchBirthDate(String batchBirthDate) {
        this.batchBirthDate = batchBirthDate;
    }


    /**
     * Builds the hint for a batch whose linked data was deleted. The first record's postTime is
     * parsed to milliseconds with the library's default pattern, then reformatted as month-day
     * "MM-dd" and placed into the fixed message template. A null or empty deletedList returns an
     * empty string rather than null, so callers can display the result without a null check.
     */
    public String getDeleteHint() {
        if (deletedList != null && !deletedList.isEmpty()) {
            return String.format("删除%s关联数据后未关联", TimeUtils.millis2String(TimeUtils.string2Millis(deletedList.get(0).getPostTime()), TimeUtils.getSafeDateFormat("MM-dd")));
        }

        return "";
    }


    /**
     * One deleted weighing upload that was linked to the batch. Every field, including quantity
     * and weight, is kept as a string, so any arithmetic on them needs parsing by the caller
     * first.
     */
    public static class PigEventWeightGetBatchListItemDetailRsp {
        private String batchId;//批次ID
        private String deviceName;//设备名称
        /**
         * The only field of this class read in these files. getDeleteHint reads it and expects
         * text in the format that string2Millis accepts by default.
         */
        private String postTime;//上传时间
        private String quantity;//    头数
        private String updateMan;//操作人
        private String updateManName;//操作人名字
        private String updateTime;//操作时间
        private String weight;//  总重量

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getPostTime() {
            return postTime;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUpdateMan() {
            return updateMan;
        }

        public void setUpdateMan(String updateMan) {
            this.updateMan = updateMan;
        }

        public String getUpdateManName() {
            return updateManName;
        }

        public void setUpdateManName(String updateManName) {
            this.updateManName = updateManName;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
