/*
 * Describes one feed material: its name and id, unit labels, a standard and a real quantity, a
 * position, a herd count, two flags and a nested list of items of the same type. Several fields
 * have only a getter, and feedUnit has only a setter. Those getter-only values therefore never
 * change through the methods of this class.
 */
package com.brireno.smartpig.entity.feedEntity;

import java.util.List;

public class MaterialItem {
    private boolean isAdd;
    private double realQuantity;
    private String materialName;
    private String feedUnitName;
    private boolean isFeed;
    /**
     * Holds items of this same type, so entries can nest into a tree. There is no setter, so it
     * stays null unless it is filled from outside these accessors, and code that walks it should
     * expect null.
     */
    private List<MaterialItem> materialItems;
    private int materialPos;
    private String baseFeedingDetailId;
    /**
     * A primitive double, so it reads 0.0 when never filled. It can only be read here, unlike
     * realQuantity, which also has a setter.
     */
    private double stdQuantity;
    private int feedHerds;
    private String stdUnitName;
    private String materialId;
    private String unit;
    private String unitName;
    private String feedUnit;

    /**
     * The spinners' ArrayAdapter shows each entry by toString(), so this gives the material name.
     */
    @Override
    public String toString() {
        // Returns null while materialName is unset.
        return materialName;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public double getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(double realQuantity) {
        this.realQuantity = realQuantity;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getFeedUnitName() {
        return feedUnitName;
    }

    public void setFeedUnitName(String feedUnitName) {
        this.feedUnitName = feedUnitName;
    }

    public boolean isFeed() {
        return isFeed;
    }

    public void setFeed(boolean isFeed) {
        this.isFeed = isFeed;
    }

    public List<MaterialItem> getMaterialItems() {
        return materialItems;
    }

    public int getMaterialPos() {
        return materialPos;
    }

    public void setMaterialPos(int materialPos) {
        this.materialPos = materialPos;
    }

    public String getBaseFeedingDetailId() {
        return baseFeedingDetailId;
    }

    public double getStdQuantity() {
        return stdQuantity;
    }

    public int getFeedHerds() {
        return feedHerds;
    }

    public void setFeedHerds(int feedHerds) {
        this.feedHerds = feedHerds;
    }

    public String getStdUnitName() {
        return stdUnitName;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setFeedUnit(String feedUnit) {
        this.feedUnit = feedUnit;
    }
}
