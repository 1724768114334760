/*
 * Holds one material row for a batch in a feeding view. It stores the batch identity, age in days,
 * head count fed and material type, plus the chosen material's id, name and position. It also
 * holds standard and real quantities with their unit codes and names. It carries two MaterialItem
 * lists and two flags, isFeed and isAdd, which callers set; the class itself only stores them.
 * baseFeedingDetailId, redisPigsKey and uid link the row to other records, and only
 * getFeedUnitName replaces null with an empty string.
 */
package com.brireno.smartpig.entity.feedEntity;

import java.util.List;

public class MaterialTypeItem {
    private String batchCode;
    private String batchId;
    private int ageDay;//日龄
    private int feedHerds;
    /**
     * This is one of two MaterialItem lists. Nothing here keeps it in step with feedMaterialItems,
     * so each list is filled and read on its own.
     */
    private List<MaterialItem> materialItems;
    private String materialType;//类型
    private double stdQuantity;//标准使用量
    /**
     * The actual amount is set apart from stdQuantity; nothing keeps it linked to the standard
     * amount or to the unit fields.
     */
    private double realQuantity;//实际使用量
    private String stdUnit;
    private String feedUnit;
    private String stdUnitName;
    private String feedUnitName;
    /**
     * The accessors are isFeed()/setFeed(), so bean tools see this property as feed.
     */
    private boolean isFeed;
    /**
     * Likewise, this property is exposed as add through isAdd()/setAdd().
     */
    private boolean isAdd;
    private List<MaterialItem> feedMaterialItems;
    private String baseFeedingDetailId;
    private String redisPigsKey;
    private String uid;

    /**
     * The position of the chosen material is an int, so it reads 0 when it was never set.
     */
    private int materialPos;

    /**
     * The id and name of the material picked for this row are stored apart from the two lists.
     */
    private String materialId;

    private String materialName;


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

    public int getFeedHerds() {
        return feedHerds;
    }

    public void setFeedHerds(int feedHerds) {
        this.feedHerds = feedHerds;
    }

    public List<MaterialItem> getMaterialItems() {
        return materialItems;
    }

    public void setMaterialItems(List<MaterialItem> materialItems) {
        this.materialItems = materialItems;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public double getStdQuantity() {
        return stdQuantity;
    }

    public void setStdQuantity(double stdQuantity) {
        this.stdQuantity = stdQuantity;
    }

    public String getStdUnit() {
        return stdUnit;
    }

    public void setStdUnit(String stdUnit) {
        this.stdUnit = stdUnit;
    }

    public String getStdUnitName() {
        // Unlike getFeedUnitName, this returns null when the name is unset.
        return stdUnitName;
    }

    public void setStdUnitName(String stdUnitName) {
        this.stdUnitName = stdUnitName;
    }

    public boolean isFeed() {
        return isFeed;
    }

    public void setFeed(boolean feed) {
        isFeed = feed;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getFeedUnit() {
        return feedUnit;
    }

    public void setFeedUnit(String feedUnit) {
        this.feedUnit = feedUnit;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public double getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(double realQuantity) {
        this.realQuantity = realQuantity;
    }

    public String getBaseFeedingDetailId() {
        return baseFeedingDetailId;
    }

    public void setBaseFeedingDetailId(String baseFeedingDetailId) {
        this.baseFeedingDetailId = baseFeedingDetailId;
    }

    public String getFeedUnitName() {
        // Maps null to "" for display; stdUnitName has no such guard.
        return feedUnitName == null ? "" : feedUnitName;
    }

    public void setFeedUnitName(String feedUnitName) {
        this.feedUnitName = feedUnitName;
    }

    public String getRedisPigsKey() {
        return redisPigsKey;
    }

    public void setRedisPigsKey(String redisPigsKey) {
        this.redisPigsKey = redisPigsKey;
    }

    public int getMaterialPos() {
        return materialPos;
    }

    public void setMaterialPos(int materialPos) {
        this.materialPos = materialPos;
    }

    public List<MaterialItem> getFeedMaterialItems() {
        return feedMaterialItems;
    }

    public void setFeedMaterialItems(List<MaterialItem> feedMaterialItems) {
        this.feedMaterialItems = feedMaterialItems;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }
}
