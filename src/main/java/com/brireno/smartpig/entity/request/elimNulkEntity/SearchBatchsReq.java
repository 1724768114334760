/*
 * Gathers the inputs of a batch search in this package: farm, house and unit ids, pig type, batch
 * code and id, cull date and reason codes, lists of animal ids to include or exclude, and counts
 * and flags. Each field is a plain value set and read through accessors, with no checks and no
 * defaults beyond Java's own. Unset references are therefore null and unset numbers are 0. The
 * type field holds one of the two modes listed in the sample comment, but nothing in this class
 * acts on it.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import java.util.ArrayList;

public class SearchBatchsReq {

    /**
     * batchCode : 233333444
     * cullsDate : string
     * deatchCullReason : string
     * deatchCullSecondaryReason : string
     * excludeAnimalIdList : ["string"]
     * farmId : string
     * houseId : string
     * inCludeAnimalIdList : ["string"]
     * pigType : C
     * type : 批量增加1  范围增加2
     * unitIDs : ["string"]
     */
    private double avgWeitht;
    private String batchCode;
    private String batchId;

    private String cullsDate;
    private String deatchCullReason;
    private String deatchCullSecondaryReason;
    /**
     * Ids to leave out. Like the other ArrayList fields, the setter stores the caller's list
     * itself, not a copy.
     */
    private ArrayList<String> excludeAnimalIdList;
    private String farmId;
    private String houseId;
    /**
     * Ids to add; nothing here compares this list with excludeAnimalIdList, so one id can appear
     * in both.
     */
    private ArrayList<String> inCludeAnimalIdList;
    private String pigType;
    /**
     * Held as a String, so the mode values in the sample are sent as text, and any other text is
     * accepted as well.
     */
    private String type;
    private ArrayList<String> unitIDs;
    /**
     * Null until setStatusList is called.
     */
    private ArrayList<String> statusList;
    /**
     * A primitive int, so it is 0 until set.
     */
    private int totalQuantity;
    private String fillUserId;
    /**
     * Boxed so it can stay null, which is distinct from both 0 and 1.
     */
    private Integer unqualifiedFlag;  //是否不合格 1:是 0：否

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public double getAvgWeitht() {
        return avgWeitht;
    }

    public void setAvgWeitht(double avgWeitht) {
        this.avgWeitht = avgWeitht;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getDeatchCullReason() {
        return deatchCullReason;
    }

    public void setDeatchCullReason(String deatchCullReason) {
        this.deatchCullReason = deatchCullReason;
    }

    public String getDeatchCullSecondaryReason() {
        return deatchCullSecondaryReason;
    }

    public void setDeatchCullSecondaryReason(String deatchCullSecondaryReason) {
        this.deatchCullSecondaryReason = deatchCullSecondaryReason;
    }


    public ArrayList<String> getStatusList() {
        return statusList;
    }

    public void setStatusList(ArrayList<String> statusList) {
        this.statusList = statusList;
    }

    public ArrayList<String> getExcludeAnimalIdList() {
        return excludeAnimalIdList;
    }

    public void setExcludeAnimalIdList(ArrayList<String> excludeAnimalIdList) {
        this.excludeAnimalIdList = excludeAnimalIdList;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getCullsDate() {
        return cullsDate;
    }

    public void setCullsDate(String cullsDate) {
        this.cullsDate = cullsDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public ArrayList<String> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(ArrayList<String> unitIDs) {
        this.unitIDs = unitIDs;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public ArrayList<String> getInCludeAnimalIdList() {
        return inCludeAnimalIdList;
    }

    public void setInCludeAnimalIdList(ArrayList<String> inCludeAnimalIdList) {
        this.inCludeAnimalIdList = inCludeAnimalIdList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }

    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }
}
